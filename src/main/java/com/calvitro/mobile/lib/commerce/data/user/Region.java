/*
 * Serializable holder for a single region isocode string, kept as given and null until set.
 */
package com.calvitro.mobile.lib.commerce.data.user;

import java.io.Serializable;

public class Region implements Serializable{
    private String isocode;

    public void setIsocode(String isocode){
        this.isocode=isocode;
    }

    public String getIsocode(){
        return isocode;
    }

}
