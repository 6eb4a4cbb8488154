/*
 * Holds one theme value, built once when the class loads, from StringResources.themeContent
 * through y.p_2.h.
 */
package app.product.ui;

import app.ui.lambdas.StringResources;

public abstract class ProductDisplayDefaults {
    public static final r1.d_2 defaultTheme = y.p_2.h(StringResources.themeContent, false, -1516889697);
}
