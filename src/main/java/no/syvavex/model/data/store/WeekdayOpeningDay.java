/*
 * Extends OpeningDay with one day's details: its date as both a java.util.Date and a DateTime, a
 * closed flag, a message, a readable label and a list of TrafficSlot entries. Being final, it ends
 * the hierarchy, and its opening and closing times come from OpeningDay's accessors.
 */
package no.syvavex.model.data.store;

import java.util.Date;
import java.util.List;

import com.calvitro.mobile.lib.commerce.data.DateTime;

public final class WeekdayOpeningDay extends OpeningDay {
    public static final int $stable = 8;

    /**
     * Boxed, so null is a third state beside true and false; a closed day may still hold opening
     * and closing times, since nothing here clears them.
     */
    private Boolean closed;

    private Date date;

    private String message;

    private DateTime openingDayDate;

    private String readableValue;

    private List<TrafficSlot> timeSlotTraffic;

    public final Boolean getClosed() {
        return this.closed;
    }

    public final Date getDate() {
        return this.date;
    }

    public final String getMessage() {
        return this.message;
    }

    public final DateTime getOpeningDayDate() {
        return this.openingDayDate;
    }

    public final String getReadableValue() {
        return this.readableValue;
    }

    public final List<TrafficSlot> getTimeSlotTraffic() {
        return this.timeSlotTraffic;
    }

    public final void setClosed(Boolean closed) {
        this.closed = closed;
    }

    public final void setDate(Date date) {
        this.date = date;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setOpeningDayDate(DateTime openingDayDate) {
        this.openingDayDate = openingDayDate;
    }

    public final void setReadableValue(String readableValue) {
        this.readableValue = readableValue;
    }

    public final void setTimeSlotTraffic(List<TrafficSlot> timeSlotTraffic) {
        this.timeSlotTraffic = timeSlotTraffic;
    }
}
