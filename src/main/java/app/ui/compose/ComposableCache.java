/*
 * Holds two composable lambdas, built once from StringResources bodies with fixed keys when the
 * class is first loaded, and shared by every caller that reads them.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import resources.StringResources;
import factory.ComposableFactory;

public abstract class ComposableCache {

    public static final ComposableLambda topBarComposable =
            ComposableFactory.create(StringResources.topBarBody, false, 249581656);

    public static final ComposableLambda bottomBarComposable =
            ComposableFactory.create(StringResources.bottomBarBody, false, 1004158592);
}
