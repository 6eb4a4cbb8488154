/*
 * Builds composable lambdas through ComposableFactory when the class loads; only the icon one,
 * built from IconResources.iconBody, is kept in a field for callers to reuse.
 */
package app.ui.compose;

import app.cart.ui.ComposableBlock;
import app.verification.IconResources;
import resources.StringResources;
import factory.ComposableFactory;

public abstract class ComposableDefaults {

    public static final ComposableBlock iconComposable = ComposableFactory.create(IconResources.iconBody, false, -153438840);

    static {
        ComposableFactory.create(StringResources.defaultBody, false, 1316454992);
        ComposableFactory.create(StringResources.fallbackBody, false, 1671288541);
    }
}
