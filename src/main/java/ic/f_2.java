package ic;

/** runtime.Intrinsics (kotlin.jvm.internal.Intrinsics) under the name ic.f_2 that files use. */
public final class f_2 extends runtime.Intrinsics {

    private f_2() {
    }

    /** The product page's food pairing section (ProductFactSections.goodFor). */
    public static void d(androidx.compose.ui.Modifier modifier, java.util.List items, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ProductFactSections.goodFor(modifier, items, composer, changed, defaults);
    }

    /** The product page's characteristics section (ProductFactSections.characteristics). */
    public static void b(androidx.compose.ui.Modifier modifier, java.util.List items, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        ProductFactSections.characteristics(modifier, items, composer, changed, defaults);
    }
}
