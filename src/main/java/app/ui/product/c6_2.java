package app.ui.product;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import kotlin.jvm.functions.Function1;

/**
 * The obfuscated androidx.compose.foundation.lazy.layout LazyLayoutPrefetcher(prefetchState,
 * itemContentFactory, subcomposeLayoutState) as lowered code calls it (c). The Compose 1.7 library
 * no longer has that function; the same wiring is done as its LazyLayout does it: while in the
 * composition, prefetchState prefetches through a PrefetchHandleProvider over the item content
 * factory and the subcompose state, on the state's own scheduler or the default one. The library
 * keeps these members internal (public in its class files).
 */
public final class c6_2 {
    private c6_2() {
    }

    public static void c(LazyLayoutPrefetchState prefetchState, LazyLayoutItemContentFactory itemContentFactory,
            SubcomposeLayoutState subcomposeLayoutState, Composer composer, int changed) {
        PrefetchScheduler ownScheduler = prefetchState.getPrefetchScheduler$foundation_release();
        composer.startReplaceableGroup(-1072938543);
        PrefetchScheduler scheduler = ownScheduler != null
                ? ownScheduler
                : PrefetchScheduler_androidKt.rememberDefaultPrefetchScheduler(composer, 0);
        composer.endReplaceableGroup();
        Function1<DisposableEffectScope, DisposableEffectResult> effect = scope -> {
            prefetchState.setPrefetchHandleProvider$foundation_release(
                    new PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, scheduler));
            return () -> prefetchState.setPrefetchHandleProvider$foundation_release(null);
        };
        EffectsKt.DisposableEffect(new Object[] { prefetchState, itemContentFactory, subcomposeLayoutState, scheduler },
                effect, composer, 8);
    }
}
