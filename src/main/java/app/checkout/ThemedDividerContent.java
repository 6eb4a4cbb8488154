/*
 * Composable content that draws one of two checkout sections, chosen by which constructor built
 * it. The float-first constructor sets mode 0 and renders the cart entries. The view-model-first
 * constructor sets mode 1 and renders the bags section. Both modes pass the same padding, composer
 * and view model.
 */
package app.checkout;

import androidx.compose.runtime.Composer;

import app.cart.CheckoutViewModel;

import app.functions.TwoArgFunction;

import lambdas.LambdaBase;

import app.order.ui.OrderUiKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ThemedDividerContent extends LambdaBase implements TwoArgFunction {

    public final CheckoutViewModel viewModel;
    public final float padding;
    public final int changedFlags;
    public final int mode;

    public ThemedDividerContent(float padding,
                                CheckoutViewModel viewModel,
                                int changedFlags) {
        super(2);
        // Argument order alone picks the mode, so swapping the first two arguments changes which
        // section is drawn.
        this.mode = 0;
        this.padding = padding;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    public ThemedDividerContent(CheckoutViewModel viewModel,
                                float padding,
                                int changedFlags) {
        super(2);
        this.mode = 1;
        this.viewModel = viewModel;
        this.padding = padding;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        switch (mode) {
            case 0:
                OrderUiKt.showCartEntries(
                        padding,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        composer,
                        viewModel
                );
                return;
            default:
                OrderUiKt.showBagsSection(
                        padding,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        composer,
                        viewModel
                );
        }
    }
}
