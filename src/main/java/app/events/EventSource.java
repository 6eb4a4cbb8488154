package app.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the handlers that get every ItemAction dispatched from it, in list order.
 */
public class EventSource {
    @SuppressWarnings("rawtypes")
    public final List handlers = new ArrayList<>();
}
