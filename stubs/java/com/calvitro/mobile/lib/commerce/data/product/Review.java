// A stand-in for the missing proprietary library class com.calvitro.mobile.lib.commerce.data.product.Review,
// written from its callers: the review the backend returns for a rating; Product.ProductUserData holds one.
package com.calvitro.mobile.lib.commerce.data.product;

import java.io.Serializable;
import java.util.Date;

public class Review implements Serializable {

    private String id;

    private String productCode;

    private Double rating;

    private String comment;

    private String headline;

    private Date date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Double getRating() {
        return rating;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
