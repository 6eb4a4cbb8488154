package app.classpath;

import androidx.lifecycle.ViewModel;

import app.handlers.r0_2;

import app.checkout.payment.y0_2;

import data.paging.x2_2;

import no.syvavex.model.query.QueryProducts;

import app.ui.compose2.l1_2;
import app.ui.compose2.x1_2;

/**
 * ViewModel for the paged product list of queryProducts. The paging data is built once, in the
 * constructor.
 */
public final class ProductPagingViewModel extends ViewModel {
    public final QueryProducts queryProducts;
    public final PagingDelegate delegate;
    public y0_2 pagingData;

    public ProductPagingViewModel(QueryProducts queryProducts, PagingDelegate pagingDelegate) {
        ic.f_2.m("delegate", pagingDelegate);
        this.queryProducts = queryProducts;
        this.delegate = pagingDelegate;
        // Runs after both fields are assigned, because createPagingData hands this to the paging
        // callback.
        this.pagingData = createPagingData();
    }

    public final y0_2 createPagingData() {
        return x1_2.b((gd.f_2) new r0_2(new x2_2(20, 5, 20, 0, 52), new DispatchLambda(0, this)).Y, l1_2.p(this));
    }
}
