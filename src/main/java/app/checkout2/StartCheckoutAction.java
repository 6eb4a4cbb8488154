/*
 * The action given to the Start control in MobileCheckoutContent. Anonymous sessions only set
 * showCheckout and anonymousState to true, which that content reads to show its first overlay.
 * Other sessions pass an AddressSaveAction to be_2.t with scope, carrying the cart view model, the
 * point-of-service state and onDone wrapped in u0_2.
 */
package app.checkout2;

import app.cart.CartViewModel;

import app.ui.util.x_2;

import kotlin.Unit;

import k1.i1_2;
import k1.l3_2;

import no.syvavex.util.UserSessionUtil;

import app.ui.support.u0_2;

import sc.k_2;

import app.ui.compose2.be_2;

public final class StartCheckoutAction extends k_2 implements rc.a_2 {
    public final rc.c_2 onDone;
    public final CartViewModel repository;
    public final x_2 scope;
    public final i1_2 showCheckout;
    public final l3_2 state;
    public final i1_2 anonymousState;

    public StartCheckoutAction(i1_2 showCheckout, i1_2 anonymousState, rc.c_2 onDone, x_2 scope, CartViewModel cartViewModel, l3_2 state) {
        super(0);
        this.showCheckout = showCheckout;
        this.anonymousState = anonymousState;
        this.onDone = onDone;
        this.scope = scope;
        this.repository = cartViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        UserSessionUtil userSessionUtil = UserSessionUtil.INSTANCE;
        // Returns right after setting both values, so nothing reaches be_2.t for an anonymous
        // session.
        if (UserSessionUtil.isAnonymous()) {
            Boolean bool = Boolean.TRUE;
            this.showCheckout.setValue(bool);
            this.anonymousState.setValue(bool);
            return Unit.INSTANCE;
        }
        // onDone is never called here; it only travels inside u0_2 into AddressSaveAction.
        be_2.t(this.scope, null, 0, new AddressSaveAction(this.repository, this.state, new u0_2(3, this.onDone), null), 3);
        return Unit.INSTANCE;
    }
}
