/*
 * Immutable value holding a tag, an optional resource id, a required menu action and an optional
 * label and extra. Every shorter constructor forwards to the five-argument one, and each of them
 * passes null for extra.
 */
package app.profile;

import runtime.Intrinsics;

import no.syvavex.profile.MyPageMenuItems;

public final class ActionMessage {
    public final String tag;
    public final Integer resId;
    public final MyPageMenuItems action;
    public final String label;
    public final String extra;

    public ActionMessage(String tag, Integer resId, MyPageMenuItems action) {
        // Both label and extra are null in this form.
        this(tag, resId, action, null, null);
    }

    public ActionMessage(String tag, Integer resId, MyPageMenuItems action, String label) {
        this(tag, resId, action, label, null);
    }

    public ActionMessage(String tag, Integer resId, MyPageMenuItems action, String label, int defaults) {
        // Bit 8 of defaults replaces the label with null.
        this(tag, resId, action, (defaults & 8) != 0 ? null : label, null);
    }

    public ActionMessage(String tag, Integer resId, MyPageMenuItems action, String label, String extra) {
        Intrinsics.checkParameter("action", action);
        this.tag = tag;
        this.resId = resId;
        this.action = action;
        this.label = label;
        this.extra = extra;
    }
}
