package app.checkout3;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Holder of the semantics key under which GraphicsLayerFunction (index 1) sets its state-reading
 * action. Only the key is used by callers; its merge policy keeps the parent's value when there is
 * one, as a key built without a policy does.
 */
public final class NewPasswordCall {
    public static final SemanticsPropertyKey<Object> propertyKey =
            new SemanticsPropertyKey<>("NewPasswordCall", (parentValue, childValue) -> parentValue != null ? parentValue : childValue);

    private NewPasswordCall() {
    }
}
