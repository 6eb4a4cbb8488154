/*
 * Map view over an f_2 holder whose lookups take any Object but only reach the base map for f0_2
 * keys or l3_2 values. Other types yield false, null or the caller's default without any cast. d()
 * hands back a holder that matches the base's current Z.
 */
package app.cart.ui;

import k1.f0_2;
import k1.l3_2;

public final class CartItemMapView extends o1.e_2 {
    public f_2 map;

    public CartItemMapView(f_2 mapHolder) {
        super(mapHolder);
        ic.f_2.m("map", mapHolder);
        this.map = mapHolder;
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof f0_2)) {
            return false;
        }
        return super.containsKey((f0_2) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof l3_2)) {
            return false;
        }
        return super.containsValue((l3_2) obj);
    }

    @Override
    public final f_2 d() {
        f_2 mapHolder;
        // When Z no longer equals the held map's X, a fresh f_2 is built from Z and m0 and Y is
        // replaced. The new holder is then cached, so later calls compare against it.
        if (this.Z != this.map.X) {
            this.Y = new oa.d_2(14);
            mapHolder = new f_2(this.Z, this.m0);
        } else {
            mapHolder = this.map;
        }
        this.map = mapHolder;
        return mapHolder;
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof f0_2)) {
            return null;
        }
        return (l3_2) super.get((f0_2) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof f0_2)) {
            return obj2;
        }
        return (l3_2) super.getOrDefault((f0_2) obj, (l3_2) obj2);
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof f0_2)) {
            return null;
        }
        return (l3_2) super.remove((f0_2) obj);
    }
}
