/*
 * Composable two-argument lambda that picks one of four calls by switchIndex, each replaying the
 * four stored Objects and changedBits against the given composer. Index 0 invokes a stored
 * ComposableLambda. Indexes 1, 2 and the default call CardInputField, showCart and ProductDetails,
 * with the fields cast to their parameter types.
 */
package app.cart.ui;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.cart.CheckoutViewModel;

import no.syvavex.model.data.product.Product;

import sc.k_2;

import app.ui.compose2.Coroutines;
import app.ui.compose2.ScreenComposablesKt;

import app.ui.product.ShopComposablesKt;

public final class ProductCardLambda extends k_2 implements rc.e_2 {
    public final int switchIndex;
    public final Object owner;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedBits;

    /**
     * changedBits comes before switchIndex in the parameters, so the last int picks the case.
     */
    public ProductCardLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        super(2);
        this.switchIndex = i2;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.changedBits = i;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) obj;
                render(composer, ((Number) obj2).intValue());
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                render(composer2, ((Number) obj2).intValue());
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                render(composer3, ((Number) obj2).intValue());
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                render(composer4, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void render(Composer composer, int i) {
        switch (this.switchIndex) {
            case 0:
                ic.f_2.m("nc", composer);
                ((ComposableLambda) this.owner).invoke(this.first, this.second, this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits) | 1);
                return;
            case 1:
                // Wrong field types for the chosen index surface as ClassCastException at these
                // casts.
                ScreenComposablesKt.CardInputField((String) this.owner, (String) this.first, (Integer) this.second, (rc.a_2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            case 2:
                Coroutines.showCart((rc.c_2) this.owner, (rc.c_2) this.first, (CheckoutViewModel) this.second, (rc.c_2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
            default:
                ShopComposablesKt.ProductDetails((Product) this.owner, (rc.c_2) this.first, (rc.c_2) this.second, (rc.c_2) this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return;
        }
    }
}
