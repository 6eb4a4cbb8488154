/*
 * Holds the opening and closing Time of one day; it is not final, and WeekdayOpeningDay extends it
 * with date, closure and traffic data.
 */
package no.syvavex.model.data.store;

import java.io.Serializable;

public class OpeningDay implements Serializable {

    private Time closingTime;
    private Time openingTime;

    public Time getClosingTime() {
        return closingTime;
    }

    public Time getOpeningTime() {
        return openingTime;
    }

    public void setClosingTime(Time closingTime) {
        this.closingTime = closingTime;
    }

    public void setOpeningTime(Time openingTime) {
        this.openingTime = openingTime;
    }
}
