/*
 * A zero-argument action bound to a delivery cart fragment, whose int code, fixed at construction,
 * picks what invoke does. Codes 0 and 1 open store search, 2 to 9 open the delivery address
 * screen, and 10 fetches the cart with two CheckoutCallback handlers. Code 13 reloads the cart
 * with the true flag, while 12 and any unlisted code reload it with false. Code 11 builds a
 * CartViewModel instead of acting. Every code except 11 goes through dispatch, and invoke returns
 * Unit for those codes.
 */
package app.checkout5;

import app.api2.CartManager;
import app.checkout4.CartViewModel;
import kotlin.Unit;
import rc.a_2;
import sc.k_2;

public final class CheckoutActionLambda extends k_2 implements a_2 {
    /**
     * Case code read by both dispatch and invoke; it never changes after construction, so each
     * instance always takes the same branch.
     */
    public final int $arity;
    public final DeliveryCartFragment this$0;

    public CheckoutActionLambda(DeliveryCartFragment deliveryCartFragment, int i) {
        super(0);
        this.$arity = i;
        this.this$0 = deliveryCartFragment;
    }

    /**
     * Performs the side effect for the code. Codes 0 to 9 collapse to two fragment navigations, so
     * several codes behave identically.
     */
    public final void dispatch() {
        switch ($arity) {
            case 0:
                DeliveryCartFragment.openStoreSearch(this.this$0);
                break;
            case 1:
                DeliveryCartFragment.openStoreSearch(this.this$0);
                break;
            case 2:
                DeliveryCartFragment.openDeliveryAddressFragment(this.this$0);
                break;
            case 3:
                DeliveryCartFragment.openDeliveryAddressFragment(this.this$0);
                break;
            case 4:
                DeliveryCartFragment.openDeliveryAddressFragment(this.this$0);
                break;
            case 5:
                DeliveryCartFragment.openDeliveryAddressFragment(this.this$0);
                break;
            case 6:
                DeliveryCartFragment.openDeliveryAddressFragment(this.this$0);
                break;
            case 7:
                DeliveryCartFragment.openDeliveryAddressFragment(this.this$0);
                break;
            case 8:
                DeliveryCartFragment.openDeliveryAddressFragment(this.this$0);
                break;
            case 9:
                DeliveryCartFragment.openDeliveryAddressFragment(this.this$0);
                break;
            case 10:
                DeliveryCartFragment deliveryCartFragment = this.this$0;
                // The code-10 callback goes first and the code-2 callback second. In
                // CheckoutCallback, code 10 falls to handleError's default, which hides progress
                // and refreshes the cart. Code 2 handles the loaded Cart, showing either the empty
                // state or the entries plus the greeting placeholder.
                CheckoutCallback checkoutCallback = new CheckoutCallback(deliveryCartFragment, 2);
                CartManager.INSTANCE.fetchCart(new CheckoutCallback(deliveryCartFragment, 10), checkoutCallback);
                break;
            case 12:
                DeliveryCartFragment deliveryCartFragment2 = this.this$0;
                deliveryCartFragment2.loadCart(false);
                break;
            case 13:
                DeliveryCartFragment deliveryCartFragment3 = this.this$0;
                deliveryCartFragment3.loadCart(true);
                break;
            // Reached by any code not listed above. invoke never sends 11 here, so in practice
            // this repeats case 12 for out-of-range codes.
            default:
                DeliveryCartFragment deliveryCartFragment4 = this.this$0;
                deliveryCartFragment4.loadCart(false);
                break;
        }
    }

    /**
     * Returns Unit after dispatch for every code except 11, so callers can treat this as a plain
     * action unless they built it with code 11.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch ($arity) {
            case 0:
                dispatch();
                return unit;
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            case 4:
                dispatch();
                return unit;
            case 5:
                dispatch();
                return unit;
            case 6:
                dispatch();
                return unit;
            case 7:
                dispatch();
                return unit;
            case 8:
                dispatch();
                return unit;
            case 9:
                dispatch();
                return unit;
            case 10:
                dispatch();
                return unit;
            case 11:
                // Code 11 is the only branch with no side effect; it returns a fresh CartViewModel
                // for the fragment, and a new one is made on every call.
                return new CartViewModel(this.this$0);
            case 12:
                dispatch();
                return unit;
            case 13:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
