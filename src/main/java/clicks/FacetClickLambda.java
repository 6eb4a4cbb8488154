package clicks;

import app.classpath.FacetSearchHolder;
import app.functions.OneArgFunction;
import app.search.facets.FacetGroupViewHolder;
import kotlin.Unit;
import lambdas.LambdaBase;
import no.syvavex.model.data.search.facetdata.Facet;
import no.syvavex.model.data.search.facetdata.FacetValue;

/**
 * The facet lists' merged option-click lambda (host, kind, payload). Kind written here: 16, an
 * option of a facet group row tapped: the search fragment gets the facet's name and the value, as
 * a tap on a chip or a picked option does.
 */
public final class FacetClickLambda extends LambdaBase implements OneArgFunction {
    public final Object host;
    public final int kind;
    public final Object payload;

    public FacetClickLambda(Object host, int kind, Object payload) {
        super(1);
        this.host = host;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 16: {
                FacetSearchHolder listener = ((FacetGroupViewHolder) this.host).listener;
                listener.fragment.onFacetValueClicked(((Facet) this.payload).getName(), (FacetValue) obj);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FacetClickLambda kind " + this.kind + " is not written");
        }
    }
}
