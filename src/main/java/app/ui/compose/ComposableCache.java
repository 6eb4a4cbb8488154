package app.ui.compose;

import app.cart.ui.ComposableBlock;
import resources.StringResources;
import factory.ComposableFactory;

/**
 * Holds composable blocks built once at class load and shared by every caller.
 */
public abstract class ComposableCache {

    public static final ComposableBlock topBarComposable =
            ComposableFactory.create(StringResources.topBarBody, false, 249581656);

    public static final ComposableBlock bottomBarComposable =
            ComposableFactory.create(StringResources.bottomBarBody, false, 1004158592);
}
