/*
 * Renders a facet value in one of two forms, with kind fixed by the constructor that runs. The
 * (facetValue, onClick, flags) constructor gives kind 1, which shows ViewHelpersKt.FacetDialog.
 * The (onClick, flags, facetValue) constructor gives kind 0. That kind remembers a Supplier2 built
 * around onClick and passes it, with a MultiLambda holding the facet value, to v.e_2.b.
 */
package app.product.ui;

import app.ui.animation.Supplier2;
import app.ui.compose2.ViewHelpersKt;
import app.ui.layout.MultiLambda;
import no.syvavex.model.data.product.FacetValueNew;

public final class FacetValueContent extends sc.k_2 implements rc.e_2 {
    public final int kind;
    public final FacetValueNew facetValue;
    public final rc.a_2 onClick;
    public final int changedFlags;

    @Override
    public final Object E(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderFacetValue((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderFacetValue((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderFacetValue(k1.j_2 composer, int i) {
        switch (this.kind) {
            case 0:
                // Example: i = 2 gives 2 & 11 = 2, and if D() then returns true, Y() runs and the
                // call ends early. i = 3 gives 3 and always renders.
                if ((i & 11) == 2) {
                    k1.y_2 composerImpl = (k1.y_2) composer;
                    if (composerImpl.D()) {
                        composerImpl.Y();
                        return;
                    }
                }
                Object obj = this.onClick;
                k1.y_2 composerImpl2 = (k1.y_2) composer;
                composerImpl2.e0(1157296644);
                boolean changed = composerImpl2.h(obj);
                Object it = composerImpl2.G();
                // A new Supplier2 is built and stored through q0 only when h(onClick) is true or
                // G() returns b9.e_2.x0. Otherwise the value from G() is used again.
                if (changed || it == b9.e_2.x0) {
                    it = new Supplier2((rc.a_2) obj, 21);
                    composerImpl2.q0(it);
                }
                composerImpl2.v(false);
                v.e_2.b((rc.a_2) it, null, y.p_2.g(composerImpl2, 304476802, new MultiLambda(17, this.facetValue)), composerImpl2, 384, 2);
                return;
            default:
                // Only this kind reads changedFlags, with its lowest bit set before u7.sa_2.t.
                ViewHelpersKt.FacetDialog(this.facetValue, this.onClick, composer, u7.sa_2.t(this.changedFlags | 1));
                return;
        }
    }

    public FacetValueContent(FacetValueNew facetValueNew, rc.a_2 clickCallback, int i) {
        super(2);
        this.kind = 1;
        this.facetValue = facetValueNew;
        this.onClick = clickCallback;
        this.changedFlags = i;
    }

    public FacetValueContent(rc.a_2 clickCallback, int i, FacetValueNew facetValueNew) {
        super(2);
        this.kind = 0;
        this.onClick = clickCallback;
        this.changedFlags = i;
        this.facetValue = facetValueNew;
    }
}
