package format;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged label lambda (kind 29 is the one built): WaitingRoomMessage's "last updated" label. The
 * waiting room's lastUpdated is an ISO-8601 timestamp; the label is its time of day on the device's
 * clock (HH:mm:ss). A value that is not such a timestamp (the empty string WaitingRoomMessage gets
 * when the room has none) is shown as it is.
 */
public final class DateLabelLambda implements Function0<String> {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private final int kind;
    private final String lastUpdated;

    public DateLabelLambda(int kind, String lastUpdated) {
        this.kind = kind;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public String invoke() {
        try {
            return OffsetDateTime.parse(lastUpdated).atZoneSameInstant(ZoneId.systemDefault()).format(TIME);
        } catch (DateTimeParseException e) {
            return lastUpdated;
        }
    }
}
