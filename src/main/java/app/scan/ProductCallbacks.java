/*
 * Routes a lookup outcome into ScanViewModel's state. Index 0 and 2 treat the argument as a
 * Product and set a ProductState; index 1 and any other index treat it as a Throwable and set an
 * ErrorState. ScanViewModel.startScan uses index 1 for a failed scan.
 */
package app.scan;

import kotlin.jvm.functions.Function1;

import no.syvavex.model.data.product.Product;

public final class ProductCallbacks extends sc.k_2 implements Function1<Object, Object> {
    public final int index;
    public final ScanViewModel viewModel;

    public ProductCallbacks(ScanViewModel scanViewModel, int i) {
        super(1);
        this.index = i;
        this.viewModel = scanViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched argument type, such as a Throwable given to index 0, throws
        // ClassCastException at the cast.
        switch (this.index) {
            case 0:
                onProduct((Product) obj);
                return kotlin.Unit.INSTANCE;
            case 1:
                onError((Throwable) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                onProduct((Product) obj);
                return kotlin.Unit.INSTANCE;
            default:
                onError((Throwable) obj);
                return kotlin.Unit.INSTANCE;
        }
    }

    public final void onError(Throwable error) {
        // Both branches act alike, so onError sets an ErrorState whatever the index.
        switch (this.index) {
            case 1:
                ic.f_2.m("throwable", error);
                viewModel.setState(new ErrorState(error));
                return;
            default:
                ic.f_2.m("throwable", error);
                viewModel.setState(new ErrorState(error));
                return;
        }
    }

    public final void onProduct(Product product) {
        int i = this.index;
        ScanViewModel scanViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Each product replaces the whole state, and a null product is stored as it is.
                scanViewModel.setState(new ProductState(product));
                return;
            default:
                scanViewModel.setState(new ProductState(product));
                return;
        }
    }
}
