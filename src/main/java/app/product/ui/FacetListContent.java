/*
 * Recomposes a facet list with the stored modifier, facets and mask. Kind 0 calls ic.f_2.b and any
 * other kind calls ic.f_2.d. Both pass changedFlags with its lowest bit set through u7.sa_2.t.
 */
package app.product.ui;

import java.util.List;

public final class FacetListContent extends sc.k_2 implements rc.e_2 {
    public final int kind;
    public final v1.m_2 modifier;
    public final List facets;
    public final int changedFlags;
    public final int mask;

    public FacetListContent(v1.m_2 modifier, List list, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.modifier = modifier;
        this.facets = list;
        this.changedFlags = i;
        this.mask = i2;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderFacetList((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                renderFacetList((k1.j_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void renderFacetList(k1.j_2 composer, int i) {
        switch (this.kind) {
            case 0:
                // Example: changedFlags 6 becomes 7 before u7.sa_2.t. The composer is passed
                // through, and i from E is not read by either kind.
                ic.f_2.b(this.modifier, this.facets, composer, u7.sa_2.t(this.changedFlags | 1), this.mask);
                return;
            default:
                ic.f_2.d(this.modifier, this.facets, composer, u7.sa_2.t(this.changedFlags | 1), this.mask);
                return;
        }
    }
}
