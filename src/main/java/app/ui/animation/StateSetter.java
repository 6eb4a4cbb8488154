package app.ui.animation;

import androidx.compose.runtime.MutableState;

import app.functions.ClickCallback;

import kotlin.Unit;

/**
 * R8-merged state-writing lambda (kind picks the body); kind 3, the one built, is the dismiss
 * callback of ScreenLambda's confirm dialog: it sets the dialog's state to false, which hides it.
 */
public final class StateSetter implements ClickCallback {
    private final MutableState state;
    private final int kind;

    public StateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
