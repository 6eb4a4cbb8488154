package keyboard;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;

/**
 * Keyboard action of the gift card amount field (kind 7, its Done action): hides the software
 * keyboard, if there is a controller, and clears the focus.
 */
public final class KeyboardActionLambda extends sc.k_2 implements rc.c_2 {
    public final SoftwareKeyboardController keyboardController;
    public final int kind;
    public final FocusManager focusManager;

    public KeyboardActionLambda(SoftwareKeyboardController keyboardController, int kind, FocusManager focusManager) {
        super(1);
        this.keyboardController = keyboardController;
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public final Object K(Object scope) {
        if (this.keyboardController != null) {
            this.keyboardController.hide();
        }
        this.focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
