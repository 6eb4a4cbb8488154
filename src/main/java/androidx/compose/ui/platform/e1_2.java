/*
 * Exposes Compose UI's composition locals for density, focus manager, layout direction, text input
 * service and view configuration as static fields, and forwards the common-locals provider so Java
 * callers can reach them.
 */
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Obfuscated androidx.compose.ui.platform.CompositionLocalsKt locals. */
public final class e1_2 {
    /**
     * Each field is read once when the class initialises and holds the library's own local, so
     * values provided for it are the ones composables see.
     */
    public static final ProvidableCompositionLocal e = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal f = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal k = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal l = CompositionLocalsKt.getLocalTextInputService();
    public static final ProvidableCompositionLocal p = CompositionLocalsKt.getLocalViewConfiguration();

    private e1_2() {
    }

    /**
     * ProvideCommonCompositionLocals(owner, uriHandler, content), internal to Compose UI (public in
     * its class file), as ContentSlotLambda calls it.
     */
    public static void a(androidx.compose.ui.node.Owner owner, UriHandler uriHandler, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        // The composer and changed mask pass through untouched, and content runs with the owner's
        // common locals provided.
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner, uriHandler, content, composer, changed);
    }
}
