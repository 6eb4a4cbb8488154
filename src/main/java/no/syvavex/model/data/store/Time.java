/*
 * Holds a clock time as hour and minute plus a separate formatted hour string; nothing here
 * derives one from the other.
 */
package no.syvavex.model.data.store;

import java.io.Serializable;

public class Time implements Serializable {

    private String formattedHour;
    /**
     * Byte covers -128 to 127, which fits hours 0 to 23 and minutes 0 to 59, though no range is
     * checked.
     */
    private Byte hour;
    private Byte minute;

    public String getFormattedHour() {
        return formattedHour;
    }

    public Byte getHour() {
        return hour;
    }

    public Byte getMinute() {
        return minute;
    }

    public void setFormattedHour(String formattedHour) {
        this.formattedHour = formattedHour;
    }

    public void setHour(Byte hour) {
        this.hour = hour;
    }

    public void setMinute(Byte minute) {
        this.minute = minute;
    }
}
