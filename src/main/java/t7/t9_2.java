package t7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Obfuscated kotlin.collections.CollectionsKt: K = listOf(vararg elements). */
public final class t9_2 {
    private t9_2() {
    }

    public static List K(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * ViewHelpersKt.CartItemButton(quantity, onQuantityChange, cardFace, onAddItemToCart) with the
     * composer, changed and defaults arguments (defaults bit 4: cardFace follows quantity).
     */
    public static void i(int quantity, Object onQuantityChange, Object cardFace, Object onAddItemToCart,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.ui.compose2.ViewHelpersKt.CartItemButton(quantity, (kotlin.jvm.functions.Function1) onQuantityChange,
                (app.ui.compose.FaceView) cardFace, (kotlin.jvm.functions.Function1) onAddItemToCart, composer, changed, defaults);
    }
}
