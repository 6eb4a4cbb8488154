/*
 * Builds the mobile checkout page inside an outer column whose modifier takes the incoming padding
 * values. It can first show two optional themed overlays: one while showCheckout holds true, and
 * one chosen by the point of service's mobile-checkout flag. It then emits a note about being in
 * another store, a title, an illustration, the store name, a three-row checklist in a nested
 * column, a Start control and a Cancel control. Start runs StartCheckoutAction, which shares
 * showCheckout and anonymousState with this class, so an anonymous session's Start sets the value
 * that shows the first overlay. Cancel reaches onCancel through a stored wrapper.
 */
package app.checkout2;

import a3.d0_2;

import app.cart.CartViewModel;
import app.giftcard.AddressStore;
import app.theme.AppTypography;
import app.ui.product.ShopComposablesKt;
import app.ui.product2.ContentSlotLambda;

import app.ui.util.x_2;

import e2.f0_2;

import kotlin.Unit;

import g3.l_2;

import app.verification.s6_2;

import i.g_2;

import k1.i1_2;
import k1.j_2;
import k1.l3_2;
import k1.q2_2;
import k1.u1_2;
import k1.y_2;

import n2.j0_2;

import no.syvavex.android.R;
import no.syvavex.model.data.store.PointOfService;

import app.ui.support.h_2;
import app.ui.support.i_2;

import sc.k_2;

import app.ui.compose2.be_2;
import app.ui.compose2.n2_2;
import app.ui.compose2.xd_2;
import app.ui.compose2.ze_2;

import v1.m_2;

import app.navigation.c0_2;

import app.ui.layout.u0_2;
import app.ui.layout.w_2;

import y.p_2;

public final class MobileCheckoutContent extends k_2 implements rc.f_2 {
    public final i1_2 showCheckout;
    /**
     * Its value must be a non-null PointOfService, because it is cast and dereferenced for the
     * flag, the notice text and the store name.
     */
    public final l3_2 pointOfService;
    public final rc.c_2 onCancel;
    /**
     * Forwarded unchanged into both overlay slots and used for nothing else here.
     */
    public final int changed;
    public final rc.c_2 dialogCallback;
    public final i1_2 anonymousState;
    public final rc.c_2 onDone;
    public final x_2 scope;
    public final CartViewModel repository;

    public MobileCheckoutContent(i1_2 showCheckout, l3_2 pointOfService, rc.c_2 onCancel, int changed, rc.c_2 dialogCallback, i1_2 anonymousState, rc.c_2 onDone, x_2 scope, CartViewModel cartViewModel) {
        super(3);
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
    public final Object C(Object obj, Object obj2, Object obj3) {
        u0_2 paddingValues = (u0_2) obj;
        j_2 composer = (j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        ic.f_2.m("it", paddingValues);
        y_2 composerImpl;
        // When intValue has none of the bits in 14 set, h(paddingValues) chooses whether 4 or 2 is
        // ORed in. If the result masked with 91 equals 18 and D() is true, only Y() runs and
        // nothing below is emitted. For example, intValue 16 with h false gives 18, and 18 & 91 is
        // 18.
        if ((((intValue & 14) == 0 ? intValue | (((y_2) composer).h(paddingValues) ? 4 : 2) : intValue) & 91) == 18
                && (composerImpl = (y_2) composer).D()) {
            composerImpl.Y();
        } else {
            v1.j_2 modifierCompanion = v1.j_2.c;
            m_2 columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.f(modifierCompanion), paddingValues);
            v1.d_2 centerAlignment = nf.k_2.B0;
            int changed = this.changed;
            rc.c_2 dialogCallback = this.dialogCallback;
            i1_2 anonymousState = this.anonymousState;
            rc.c_2 onDone = this.onDone;
            x_2 scope = this.scope;
            CartViewModel repository = this.repository;
            y_2 composerImpl2 = (y_2) composer;
            composerImpl2.e0(-483455358);
            w0.d_2 verticalArrangement = w0.j_2.c;
            j0_2 measurePolicy = w_2.a(verticalArrangement, centerAlignment, composerImpl2);
            composerImpl2.e0(-1323940314);
            int compositeKeyHash = composerImpl2.N;
            u1_2 localMap = composerImpl2.q();
            i_2.B.getClass();
            k2.m_2 nodeConstructor = h_2.b;
            r1.d_2 columnContent = androidx.compose.ui.layout.a_2.m(columnModifier);
            // Computed once and reused for the nested column; when it is false, p_2.q() is called
            // and then throw null raises a NullPointerException, so neither column is built.
            boolean validApplier = composerImpl2.a instanceof k1.d_2;
            if (!validApplier) {
                p_2.q();
                throw null;
            }
            composerImpl2.h0();
            // M chooses between p with nodeConstructor and s0; the nested column makes the same
            // choice with the same constructor and setters.
            if (composerImpl2.M) {
                composerImpl2.p(nodeConstructor);
            } else {
                composerImpl2.s0();
            }
            f0_2 setMeasurePolicy = h_2.f;
            ze_2.l(composerImpl2, measurePolicy, setMeasurePolicy);
            f0_2 setLocalMap = h_2.e;
            ze_2.l(composerImpl2, localMap, setLocalMap);
            f0_2 setKeyHash = h_2.i;
            // The hash goes through setKeyHash only when M is set or e finds G() differs from it,
            // so an unchanged hash is not written again.
            if (composerImpl2.M || !ic.f_2.e(composerImpl2.G(), Integer.valueOf(compositeKeyHash))) {
                g_2.o(compositeKeyHash, composerImpl2, compositeKeyHash, setKeyHash);
            }
            columnContent.C(new q2_2(composerImpl2), composerImpl2, 0);
            composerImpl2.e0(2058660585);
            composerImpl2.e0(-394439065);
            i1_2 showCheckout = this.showCheckout;
            // Read as a Boolean on every pass; StartCheckoutAction sets it true for anonymous
            // sessions, and this overlay then receives dialogCallback, anonymousState,
            // showCheckout itself and changed.
            if (((Boolean) showCheckout.getValue()).booleanValue()) {
                AppTypography.SyvavexThemeInverse(p_2.g(composerImpl2, 1011671382, new ContentSlotLambda(dialogCallback, anonymousState, showCheckout, changed, 16)), composerImpl2, 6);
            }
            composerImpl2.v(false);
            composerImpl2.e0(-394438416);
            l3_2 pointOfService = this.pointOfService;
            // Whether the second overlay appears depends only on how e compares the
            // mobile-checkout flag with Boolean.FALSE; the overlay gets changed, 1 and onCancel.
            boolean checkoutDisabled = ic.f_2.e(((PointOfService) pointOfService.getValue()).getMobileCheckoutEnabled(), Boolean.FALSE);
            rc.c_2 onCancel = this.onCancel;
            if (checkoutDisabled) {
                AppTypography.SyvavexThemeInverse(p_2.g(composerImpl2, -333390899, new AddressStore(changed, 1, onCancel)), composerImpl2, 6);
            }
            composerImpl2.v(false);
            // The notice receives 16 twice, with 24 and largePadding 32; the same 32 also spaces
            // the Start control below.
            float horizontalPadding = 16;
            int spacingToken = i3.d_2.Y;
            float largePadding = 32;
            // The text asks whether the user is somewhere other than the named store and tells
            // them to close mobile checkout and scan the QR code in the store they are in.
            ShopComposablesKt.InfoMessage(androidx.compose.foundation.layout.a_2.r(modifierCompanion, horizontalPadding, 24, horizontalPadding, largePadding),
                    "Er du et annet sted enn Syvavex " + ((PointOfService) pointOfService.getValue()).getDisplayName()
                    + "? Lukk mobilutsjekk og scann QR-kode i butikken du er i.", 0, 0.0d, composerImpl2, 6, 12);
            // Passed as the fourth value to the same s modifier for the title, image, store name
            // and checklist column, so all four get the same spacing.
            float bottomPadding = 22;
            m_2 titleModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            long titleColor = cb.a_2.m(R.color.vmp_swamp, composerImpl2);
            d0_2 fontWeight = d0_2.q0;
            // The title uses size value 26; the store name below uses 22 with the same fontWeight.
            s6_2.b("Mobilutsjekk", titleModifier, titleColor, cb.a_2.y(26), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl2, 199734, 0, 131024);
            m_2 imageModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            // The illustration is given an empty content description.
            androidx.compose.foundation.a_2.b(dd.y_2.v(R.drawable.mobile_checkout_illustration, composerImpl2), "", imageModifier, null,
                    null, 0.0f, null, composerImpl2, 440, 120);
            m_2 storeModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            long storeColor = cb.a_2.m(R.color.vmp_swamp, composerImpl2);
            long storeFontSize = cb.a_2.y(22);
            // Repeats the fixed prefix from the notice before getDisplayName(), and is the only
            // text here that also gets l_2(3).
            s6_2.b("Syvavex " + ((PointOfService) pointOfService.getValue()).getDisplayName(), storeModifier, storeColor, storeFontSize, null, fontWeight, null,
                    0L, null, new l_2(3), 0L, 0, false, 0, 0, null, null, composerImpl2, 199728, 0, 130512);
            m_2 listModifier = androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            composerImpl2.e0(-483455358);
            // The checklist column keeps verticalArrangement but uses alignment A0 instead of the
            // outer column's B0.
            j0_2 listMeasurePolicy = w_2.a(verticalArrangement, nf.k_2.A0, composerImpl2);
            composerImpl2.e0(-1323940314);
            int listKeyHash = composerImpl2.N;
            u1_2 listLocalMap = composerImpl2.q();
            r1.d_2 listContent = androidx.compose.ui.layout.a_2.m(listModifier);
            if (!validApplier) {
                p_2.q();
                throw null;
            }
            composerImpl2.h0();
            if (composerImpl2.M) {
                composerImpl2.p(nodeConstructor);
            } else {
                composerImpl2.s0();
            }
            ze_2.l(composerImpl2, listMeasurePolicy, setMeasurePolicy);
            ze_2.l(composerImpl2, listLocalMap, setLocalMap);
            if (composerImpl2.M || !ic.f_2.e(composerImpl2.G(), Integer.valueOf(listKeyHash))) {
                g_2.o(listKeyHash, composerImpl2, listKeyHash, setKeyHash);
            }
            // The final argument, 2058660585, is the same value the outer column passes to e0
            // after running its content.
            v.d_2.b(0, listContent, new q2_2(composerImpl2), composerImpl2, 2058660585);
            // All three checklist rows use check_icon at size 48; they say to scan every item and
            // pay, to show a control code at the till, and to have valid ID ready.
            be_2.h(R.drawable.check_icon, 48, composerImpl2, "Skann alle varene og betal");
            be_2.h(R.drawable.check_icon, 48, composerImpl2, "Vis kontrollkode ved kassen");
            be_2.h(R.drawable.check_icon, 48, composerImpl2, "Ha gyldig id klar");
            // This v(false), v(true), v(false), v(false) order after the checklist matches the
            // false, true, false, false arguments that v.d_2.e receives at the very end for the
            // outer column.
            composerImpl2.v(false);
            composerImpl2.v(true);
            composerImpl2.v(false);
            composerImpl2.v(false);
            // Start gets largePadding 32 as the fourth s value, and its action carries the shared
            // state, onDone, scope, cart view model and pointOfService.
            xd_2.d(androidx.compose.foundation.layout.a_2.s(modifierCompanion, 0.0f, 0.0f, 0.0f, largePadding, 7), "Start",
                    new StartCheckoutAction(showCheckout, anonymousState, onDone, scope, repository, pointOfService), null, 0L, false, composerImpl2, 54, 56);
            // Only the colour, vmp_deep_sea_green, is set explicitly; every other c0_2 argument is
            // zero, null or 16777214.
            c0_2 cancelStyle = new c0_2(cb.a_2.m(R.color.vmp_deep_sea_green, composerImpl2), 0L, null, null, null, 0L, 16777214);
            composerImpl2.e0(1157296644);
            boolean keyChanged = composerImpl2.h(onCancel);
            Object remembered = composerImpl2.G();
            // A new p2.u0_2 around onCancel is built and stored through q0 only when h(onCancel)
            // is true or G() returns b9.e_2.x0; otherwise the value from G() is reused.
            if (keyChanged || remembered == b9.e_2.x0) {
                remembered = new p2.u0_2(4, onCancel);
                composerImpl2.q0(remembered);
            }
            composerImpl2.v(false);
            // The control gets the stored wrapper as its action, not onCancel directly.
            n2_2.b(null, "Avbryt", cancelStyle, (rc.a_2) remembered, composerImpl2, 48, 1);
            v.d_2.e(composerImpl2, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
