package app.profile;

import app.compose.ComposerUpdate;

public final class ActionMessage {
    public final String tag;
    public final Integer resId;
    public final int action;
    public final String label;
    public final String extra;

    public ActionMessage(String tag, Integer resId, int action, String label, int defaults) {
        // Bit 8 of defaults replaces the label with null.
        this(tag, resId, action, (defaults & 8) != 0 ? null : label, null);
    }

    public ActionMessage(String tag, Integer resId, int action, String label, String extra) {
        ComposerUpdate.checkParameter("action", action);
        this.tag = tag;
        this.resId = resId;
        this.action = action;
        this.label = label;
        this.extra = extra;
    }
}
