/*
 * Wraps the checkout content in an i3_2.a call. When E runs and is not skipped, it passes i3_2.a a
 * slot that builds MobileCheckoutContent from the same nine values this object was constructed
 * with. The fields here are only forwarded, never read for decisions or changed.
 */
package app.checkout2;

import app.cart.CartViewModel;

import app.ui.util.x_2;

import kotlin.Unit;

import app.verification.i3_2;

import k1.i1_2;
import k1.j_2;
import k1.l3_2;
import k1.y_2;

import sc.k_2;

import y.p_2;

public final class MobileCheckoutScreen extends k_2 implements rc.e_2 {
    public final i1_2 showCheckout;
    public final l3_2 pointOfService;
    public final rc.c_2 onCancel;
    public final int changed;
    public final rc.c_2 dialogCallback;
    public final i1_2 anonymousState;
    public final rc.c_2 onDone;
    public final x_2 scope;
    public final CartViewModel repository;

    public MobileCheckoutScreen(i1_2 showCheckout, i1_2 pointOfService, rc.c_2 onCancel, int changed, rc.c_2 dialogCallback, i1_2 anonymousState, rc.c_2 onDone, x_2 scope, CartViewModel cartViewModel) {
        super(2);
        this.showCheckout = showCheckout;
        this.pointOfService = pointOfService;
        this.onCancel = onCancel;
        this.changed = changed;
        this.dialogCallback = dialogCallback;
        this.anonymousState = anonymousState;
        this.onDone = onDone;
        this.scope = scope;
        this.repository = cartViewModel;
    }

    @Override
    public final Object E(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        y_2 composerImpl;
        // When the second argument masked with 11 equals 2 and D() is true, only Y() runs and no
        // content is built.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (y_2) composer).D()) {
            composerImpl.Y();
        } else {
            // The arguments before the slot are nulls, zeros and false; the slot is made by p_2.g
            // and wraps a new MobileCheckoutContent each time this branch runs.
            i3_2.a(null, null, null, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
                    p_2.g(composer, 1515113672, new MobileCheckoutContent(this.showCheckout, this.pointOfService, this.onCancel, this.changed, this.dialogCallback, this.anonymousState, this.onDone, this.scope, this.repository)), composer, 0, 12582912, 131071);
        }
        return Unit.INSTANCE;
    }
}
