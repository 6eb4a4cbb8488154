/*
 * Adapts SearchPresenter methods into one-argument callbacks, and kind decides how the argument is
 * read. Kinds 0 and 2 cast it to ProductSearchPage and go to onResults; kind 1 and any other kind
 * cast it to ErrorResponse and go to onError. Both paths turn the view's loading state off and
 * then run the presenter's handler. Every branch inside each switch does the same thing, so only
 * the choice between result and error depends on kind.
 */
package app.classpath;

import app.functions.OneArgFunction;
import lambdas.LambdaBase;
import kotlin.Unit;
import no.syvavex.model.ErrorResponse;
import no.syvavex.model.data.search.facetdata.ProductSearchPage;
import runtime.Checks;

public final class SearchResponseHandler extends LambdaBase implements OneArgFunction {
    public final int kind;
    public final SearchPresenter presenter;

    public SearchResponseHandler(SearchPresenter searchPresenter, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = searchPresenter;
    }

    @Override // app.functions.OneArgFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        // invoke returns Unit whichever branch runs.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // A callback argument of the wrong type for its kind fails at this cast.
                onResults((ProductSearchPage) obj);
                break;
            case 1:
                onError((ErrorResponse) obj);
                break;
            case 2:
                onResults((ProductSearchPage) obj);
                break;
            default:
                onError((ErrorResponse) obj);
                break;
        }
        return unit;
    }

    public final void onError(ErrorResponse errorResponse) {
        int i = this.kind;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 1:
                Checks.checkParameterNotNull("it", errorResponse);
                ProductSearchView view = searchPresenter.getView();
                if (view != null) {
                    view.setLoading(false);
                }
                // handleError turns loading off on the view a second time and also clears the
                // presenter's loading flag.
                searchPresenter.handleError(errorResponse);
                break;
            default:
                Checks.checkParameterNotNull("it", errorResponse);
                ProductSearchView view2 = searchPresenter.getView();
                if (view2 != null) {
                    view2.setLoading(false);
                }
                searchPresenter.handleError(errorResponse);
                break;
        }
    }

    public final void onResults(ProductSearchPage productSearchPage) {
        int i = this.kind;
        SearchPresenter searchPresenter = this.presenter;
        switch (i) {
            case 0:
                Checks.checkParameterNotNull("it", productSearchPage);
                ProductSearchView view = searchPresenter.getView();
                if (view != null) {
                    view.setLoading(false);
                }
                // handleResults likewise resets the presenter's loading flag before the facets are
                // processed.
                searchPresenter.handleResults(productSearchPage);
                break;
            default:
                Checks.checkParameterNotNull("it", productSearchPage);
                ProductSearchView view2 = searchPresenter.getView();
                if (view2 != null) {
                    view2.setLoading(false);
                }
                searchPresenter.handleResults(productSearchPage);
                break;
        }
    }
}
