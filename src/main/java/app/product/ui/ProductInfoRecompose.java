/*
 * Holds the arguments of one showProductInfo call, so Compose can run that call again with the
 * same values when its restart scope is invalidated.
 */
package app.product.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.functions.ClickCallback;
import app.functions.OneArgFunction;
import app.ui.compose2.ShopUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import no.syvavex.model.data.product.Product;

/** The restart lambda of ShopUiKt.showProductInfo: calls it again with the captured arguments and flags. */
public final class ProductInfoRecompose implements Function2<Composer, Integer, Unit> {
    private final Product product;
    private final int quantity;
    private final ClickCallback clickCallback;
    private final OneArgFunction oneArgFunction;
    /**
     * changed carries the caller's change bits and defaults the mask of parameters left at their
     * default values; both are passed back on the rerun.
     */
    private final int changed;
    private final int defaults;

    public ProductInfoRecompose(Product product, int quantity, ClickCallback clickCallback, OneArgFunction oneArgFunction, int changed, int defaults) {
        this.product = product;
        this.quantity = quantity;
        this.clickCallback = clickCallback;
        this.oneArgFunction = oneArgFunction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Or-ing 1 sets the force bit so the rerun is not skipped, and updateChangedFlags adapts
        // the other bits for a call made from the restart scope.
        ShopUiKt.showProductInfo(this.product, this.quantity, this.clickCallback, this.oneArgFunction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
