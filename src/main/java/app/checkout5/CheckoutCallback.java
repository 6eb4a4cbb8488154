package app.checkout5;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.api2.CartManager;
import binding.CartBinding;
import app.callbacks.DispatchLambda;
import app.ui.compose2.ViewHelpersKt;
import app.ui.product.ShopComposablesKt;

import java.math.BigDecimal;
import java.util.List;

import app.ui.snackbar.i_2;
import e5.b_2;
import kotlin.Unit;
import ic.f_2;
import layouts.DeliveryBinding;
import no.syvavex.android.R;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.order.ZoneDeliveryMode;
import no.syvavex.model.data.product.Price;
import no.syvavex.model.data.product.Product;
import rc.c_2;
import sc.k_2;

/**
 * One callback type serves several roles, and $arity picks both the entry point in K and the
 * branch inside each handler. K expects an OrderEntry for 0 and 1, a Cart for 2, 6 and 9, a List
 * of ZoneDeliveryMode for 3, and a Throwable for 4, 5, 7, 8 and any other value. A mismatched
 * argument throws ClassCastException at the cast in K.
 */
public final class CheckoutCallback extends k_2 implements c_2 {
    public final int $arity;
    public final DeliveryCartFragment this$0;

    /**
     * i is stored as $arity, and super(1) matches K taking a single argument.
     */
    public CheckoutCallback(DeliveryCartFragment deliveryCartFragment, int i) {
        super(1);
        this.$arity = i;
        this.this$0 = deliveryCartFragment;
    }

    /**
     * Handles a cart for $arity 2, 6 and the default branch, which K reaches with 9. Case 2 and
     * the default differ only in that 2 also calls showGreetingPlaceholder on both paths.
     */
    public final void handleCart(Cart cart) {
        switch ($arity) {
            case 2:
                f_2.m("cart", cart);
                this.this$0.setProgressVisible(false);
                // A null entry list and an empty one are treated alike: the summary is shown and
                // updateCart is not called.
                if (cart.getEntries() == null || cart.getEntries().size() <= 0) {
                    this.this$0.setSummaryVisible(true);
                    this.this$0.showGreetingPlaceholder();
                } else {
                    DeliveryCartFragment.updateCart(this.this$0, cart);
                    this.this$0.showGreetingPlaceholder();
                }
                return;
            // Progress stays visible here when entries exist. It is hidden only when entries are
            // null; an empty but non-null list still goes to updateCart.
            case 6:
                f_2.m("cart", cart);
                if (cart.getEntries() != null) {
                    String broadcastMessage = cart.getBroadcastMessage();
                    DeliveryCartFragment deliveryCartFragment = this.this$0;
                    // The message is broadcast only while the static sInitialized is false and the
                    // cart carries a message. Setting the flag afterwards keeps later carts from
                    // sending again while it stays set. A cart without a message leaves the flag
                    // unset, so a later cart can still send.
                    if (!DeliveryCartFragment.sInitialized && broadcastMessage != null) {
                        Intent intent = new Intent("BROADCAST_INFO_MESSAGE");
                        intent.putExtra("message", broadcastMessage);
                        b_2.a(deliveryCartFragment.D0()).c(intent);
                        DeliveryCartFragment.sInitialized = true;
                    }
                    DeliveryCartFragment.updateCart(this.this$0, cart);
                } else {
                    this.this$0.setProgressVisible(false);
                    this.this$0.setSummaryVisible(true);
                }
                return;
            default:
                f_2.m("cart", cart);
                this.this$0.setProgressVisible(false);
                if (cart.getEntries() == null || cart.getEntries().size() <= 0) {
                    this.this$0.setSummaryVisible(true);
                    return;
                } else {
                    DeliveryCartFragment.updateCart(this.this$0, cart);
                    return;
                }
        }
    }

    /**
     * Every branch hides progress first. Case 4 shows the error text in a snackbar, 5, 8 and the
     * default also call refreshCart, and 7 only hides progress.
     */
    public final void handleError(Throwable th) {
        switch ($arity) {
            case 4:
                f_2.m("t", th);
                this.this$0.setProgressVisible(false);
                // If the binding or its coordinatorLayout is gone, the error text is not shown
                // anywhere; only progress is hidden.
                CartBinding cartBinding = this.this$0.binding;
                if (cartBinding != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) cartBinding.coordinatorLayout;
                    if (coordinatorLayout != null) {
                        ViewHelpersKt.showSnackbar(coordinatorLayout, th.getLocalizedMessage());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                f_2.m("it", th);
                this.this$0.setProgressVisible(false);
                this.this$0.refreshCart();
                return;
            case 7:
                f_2.m("it", th);
                this.this$0.setProgressVisible(false);
                return;
            case 8:
                f_2.m("it", th);
                this.this$0.setProgressVisible(false);
                this.this$0.refreshCart();
                return;
            default:
                f_2.m("it", th);
                this.this$0.setProgressVisible(false);
                this.this$0.refreshCart();
                return;
        }
    }

    /**
     * Case 0 sets the entry's quantity to 0, and the default branch (K with 1) opens the entry's
     * product.
     */
    public final void onEntryClicked(OrderEntry orderEntry) {
        switch ($arity) {
            case 0:
                f_2.m("it", orderEntry);
                Object[] objArr = new Object[0];
                i_2.k(objArr);
                // Progress is shown before the request. The callback built with 7 goes to
                // handleError case 7, which only hides progress again.
                this.this$0.setProgressVisible(true);
                CartManager cartManager = CartManager.INSTANCE;
                Integer entryNumber = orderEntry.getEntryNumber();
                f_2.l("entryNumber", entryNumber);
                // entryNumber must be non-null here, or intValue throws before any request is
                // made.
                int intValue = entryNumber.intValue();
                cartManager.updateQuantity(intValue, 0, new CheckoutCallback(this.this$0, 7), new DispatchLambda(this.this$0, 2, orderEntry));
                return;
            default:
                f_2.m("it", orderEntry);
                Product product = orderEntry.getProduct();
                f_2.l("it.product", product);
                this.this$0.onProductSelected(product);
                return;
        }
    }

    @Override
    public final Object K(Object obj) {
        // Every path returns n_2.a, so callers get no result beyond the side effects.
        Unit unit = Unit.INSTANCE;
        switch ($arity) {
            case 0:
                onEntryClicked((OrderEntry) obj);
                return unit;
            case 1:
                onEntryClicked((OrderEntry) obj);
                return unit;
            case 2:
                handleCart((Cart) obj);
                return unit;
            case 3:
                // Case 3 fills the delivery options from the list, which must be non-null for the
                // loop. Progress is hidden only after all elements are processed.
                List<ZoneDeliveryMode> list = (List) obj;
                f_2.m("deliveryModesList", list);
                DeliveryCartFragment deliveryCartFragment = this.this$0;
                Object[] objArr = new Object[0];
                i_2.k(objArr);
                for (ZoneDeliveryMode zoneDeliveryMode : list) {
                    BigDecimal bigDecimal = null;
                    if (zoneDeliveryMode != null) {
                        Price deliveryCost = zoneDeliveryMode.getDeliveryCost();
                        if (deliveryCost != null) {
                            bigDecimal = deliveryCost.getValue();
                        }
                    }
                    // str is "Gratis" when f_2.e returns true for the cost and new BigDecimal(0).
                    // Otherwise it is the formatted cost, or null when the mode or its cost is
                    // null.
                    boolean areEqual = f_2.e(bigDecimal, new BigDecimal(0));
                    String str = areEqual ? "Gratis" : null;
                    if (!areEqual && zoneDeliveryMode != null) {
                        Price deliveryCost2 = zoneDeliveryMode.getDeliveryCost();
                        if (deliveryCost2 != null) {
                            str = deliveryCost2.getFormattedValue();
                        } else {
                            str = null;
                        }
                    }
                    // All three containers are hidden at the start of every element, and the
                    // switch below then shows only the one matching its type.
                    CartBinding cartBinding = deliveryCartFragment.binding;
                    DeliveryBinding deliveryBinding3;
                    RadioGroup radioGroup;
                    if (!(cartBinding == null || (deliveryBinding3 = (DeliveryBinding) cartBinding.deliveryBinding) == null || (radioGroup = deliveryBinding3.radioGroup) == null)) {
                        ShopComposablesKt.hide(radioGroup);
                    }
                    CartBinding cartBinding2 = deliveryCartFragment.binding;
                    DeliveryBinding deliveryBinding2;
                    LinearLayout linearLayout2;
                    if (!(cartBinding2 == null || (deliveryBinding2 = (DeliveryBinding) cartBinding2.deliveryBinding) == null || (linearLayout2 = deliveryBinding2.optionsContainer) == null)) {
                        ShopComposablesKt.hide(linearLayout2);
                    }
                    CartBinding cartBinding3 = deliveryCartFragment.binding;
                    DeliveryBinding deliveryBinding;
                    LinearLayout linearLayout;
                    if (!(cartBinding3 == null || (deliveryBinding = (DeliveryBinding) cartBinding3.deliveryBinding) == null || (linearLayout = deliveryBinding.singleContainer) == null)) {
                        ShopComposablesKt.hide(linearLayout);
                    }
                    // A null mode or null type maps to -1 and falls to default, so nothing is
                    // shown for it. Inside the numbered cases zoneDeliveryMode is therefore
                    // non-null, which is why getName and getInfoMessage are called without checks.
                    ZoneDeliveryMode.DeliveryModeType type = zoneDeliveryMode == null ? null : zoneDeliveryMode.getType();
                    // Cases 1 and 2 use the single and options containers. Cases 3 to 5 show the
                    // radio group, plus radio3, radio4 or radio5 with the matching leadTime and
                    // info views.
                    switch (type == null ? -1 : WhenMappings.$SwitchMap$no$syvavex$model$data$order$ZoneDeliveryMode$DeliveryModeType[type.ordinal()]) {
                        case 1: {
                            CartBinding cartBinding4 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding4;
                            LinearLayout linearLayout3;
                            if (!(cartBinding4 == null || (deliveryBinding4 = (DeliveryBinding) cartBinding4.deliveryBinding) == null || (linearLayout3 = deliveryBinding4.singleContainer) == null)) {
                                ShopComposablesKt.show(linearLayout3);
                            }
                            CartBinding cartBinding5 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding5;
                            TextView textView;
                            if (!(cartBinding5 == null || (deliveryBinding5 = (DeliveryBinding) cartBinding5.deliveryBinding) == null || (textView = deliveryBinding5.singleName) == null)) {
                                textView.setTag(R.id.delivery_mode, zoneDeliveryMode);
                                String name = zoneDeliveryMode.getName();
                                f_2.l("deliveryMode.name", name);
                                textView.setText(deliveryCartFragment.buildTitleSpan(name, str));
                            }
                            CartBinding cartBinding6 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding6;
                            TextView textView2;
                            if (cartBinding6 != null && (deliveryBinding6 = (DeliveryBinding) cartBinding6.deliveryBinding) != null && (textView2 = deliveryBinding6.info1) != null) {
                                if (TextUtils.isEmpty(zoneDeliveryMode.getInfoMessage())) {
                                    ShopComposablesKt.hide(textView2);
                                    // continue has the same effect as the break below, since
                                    // nothing follows the switch in the loop body.
                                    continue;
                                } else {
                                    ShopComposablesKt.show(textView2);
                                    textView2.setText(zoneDeliveryMode.getInfoMessage());
                                }
                            }
                            break;
                        }
                        case 2: {
                            CartBinding cartBinding7 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding7;
                            LinearLayout linearLayout4;
                            if (!(cartBinding7 == null || (deliveryBinding7 = (DeliveryBinding) cartBinding7.deliveryBinding) == null || (linearLayout4 = deliveryBinding7.optionsContainer) == null)) {
                                ShopComposablesKt.show(linearLayout4);
                            }
                            CartBinding cartBinding8 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding8;
                            TextView textView3;
                            if (!(cartBinding8 == null || (deliveryBinding8 = (DeliveryBinding) cartBinding8.deliveryBinding) == null || (textView3 = deliveryBinding8.name2) == null)) {
                                textView3.setTag(R.id.delivery_mode, zoneDeliveryMode);
                                String name2 = zoneDeliveryMode.getName();
                                f_2.l("deliveryMode.name", name2);
                                textView3.setText(deliveryCartFragment.buildTitleSpan(name2, str));
                            }
                            CartBinding cartBinding9 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding9;
                            TextView textView4;
                            if (!(cartBinding9 == null || (deliveryBinding9 = (DeliveryBinding) cartBinding9.deliveryBinding) == null || (textView4 = deliveryBinding9.leadTime2) == null)) {
                                textView4.setText(zoneDeliveryMode.getFormattedLeadTime());
                            }
                            CartBinding cartBinding10 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding10;
                            TextView textView5;
                            if (cartBinding10 != null && (deliveryBinding10 = (DeliveryBinding) cartBinding10.deliveryBinding) != null && (textView5 = deliveryBinding10.info2) != null) {
                                if (TextUtils.isEmpty(zoneDeliveryMode.getInfoMessage())) {
                                    ShopComposablesKt.hide(textView5);
                                    continue;
                                } else {
                                    ShopComposablesKt.show(textView5);
                                    textView5.setText(zoneDeliveryMode.getInfoMessage());
                                }
                            }
                            break;
                        }
                        case 3: {
                            CartBinding cartBinding11 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding11;
                            RadioGroup radioGroup3;
                            if (!(cartBinding11 == null || (deliveryBinding11 = (DeliveryBinding) cartBinding11.deliveryBinding) == null || (radioGroup3 = deliveryBinding11.radioGroup) == null)) {
                                ShopComposablesKt.show(radioGroup3);
                            }
                            CartBinding cartBinding12 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding12;
                            AppCompatRadioButton appCompatRadioButton3;
                            if (!(cartBinding12 == null || (deliveryBinding12 = (DeliveryBinding) cartBinding12.deliveryBinding) == null || (appCompatRadioButton3 = deliveryBinding12.radio3) == null)) {
                                ShopComposablesKt.show(appCompatRadioButton3);
                                appCompatRadioButton3.setTag(R.id.delivery_mode, zoneDeliveryMode);
                                String name3 = zoneDeliveryMode.getName();
                                f_2.l("deliveryMode.name", name3);
                                appCompatRadioButton3.setText(deliveryCartFragment.buildTitleSpan(name3, str));
                            }
                            CartBinding cartBinding13 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding13;
                            TextView textView6;
                            if (!(cartBinding13 == null || (deliveryBinding13 = (DeliveryBinding) cartBinding13.deliveryBinding) == null || (textView6 = deliveryBinding13.leadTime3) == null)) {
                                textView6.setText(zoneDeliveryMode.getFormattedLeadTime());
                            }
                            CartBinding cartBinding14 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding14;
                            TextView textView7;
                            if (cartBinding14 != null && (deliveryBinding14 = (DeliveryBinding) cartBinding14.deliveryBinding) != null && (textView7 = deliveryBinding14.info3) != null) {
                                if (TextUtils.isEmpty(zoneDeliveryMode.getInfoMessage())) {
                                    ShopComposablesKt.hide(textView7);
                                    continue;
                                } else {
                                    ShopComposablesKt.show(textView7);
                                    textView7.setText(zoneDeliveryMode.getInfoMessage());
                                }
                            }
                            break;
                        }
                        case 4: {
                            CartBinding cartBinding15 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding15;
                            RadioGroup radioGroup4;
                            if (!(cartBinding15 == null || (deliveryBinding15 = (DeliveryBinding) cartBinding15.deliveryBinding) == null || (radioGroup4 = deliveryBinding15.radioGroup) == null)) {
                                ShopComposablesKt.show(radioGroup4);
                            }
                            CartBinding cartBinding16 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding16;
                            AppCompatRadioButton appCompatRadioButton4;
                            if (!(cartBinding16 == null || (deliveryBinding16 = (DeliveryBinding) cartBinding16.deliveryBinding) == null || (appCompatRadioButton4 = deliveryBinding16.radio4) == null)) {
                                ShopComposablesKt.show(appCompatRadioButton4);
                                appCompatRadioButton4.setTag(R.id.delivery_mode, zoneDeliveryMode);
                                String name4 = zoneDeliveryMode.getName();
                                f_2.l("deliveryMode.name", name4);
                                appCompatRadioButton4.setText(deliveryCartFragment.buildTitleSpan(name4, str));
                            }
                            CartBinding cartBinding17 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding17;
                            TextView textView8;
                            if (!(cartBinding17 == null || (deliveryBinding17 = (DeliveryBinding) cartBinding17.deliveryBinding) == null || (textView8 = deliveryBinding17.leadTime4) == null)) {
                                textView8.setText(zoneDeliveryMode.getFormattedLeadTime());
                            }
                            CartBinding cartBinding18 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding18;
                            TextView textView9;
                            if (cartBinding18 != null && (deliveryBinding18 = (DeliveryBinding) cartBinding18.deliveryBinding) != null && (textView9 = deliveryBinding18.info4) != null) {
                                if (TextUtils.isEmpty(zoneDeliveryMode.getInfoMessage())) {
                                    ShopComposablesKt.hide(textView9);
                                    continue;
                                } else {
                                    ShopComposablesKt.show(textView9);
                                    textView9.setText(zoneDeliveryMode.getInfoMessage());
                                }
                            }
                            break;
                        }
                        case 5: {
                            CartBinding cartBinding19 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding19;
                            RadioGroup radioGroup5;
                            if (!(cartBinding19 == null || (deliveryBinding19 = (DeliveryBinding) cartBinding19.deliveryBinding) == null || (radioGroup5 = deliveryBinding19.radioGroup) == null)) {
                                ShopComposablesKt.show(radioGroup5);
                            }
                            CartBinding cartBinding20 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding20;
                            AppCompatRadioButton appCompatRadioButton5;
                            if (!(cartBinding20 == null || (deliveryBinding20 = (DeliveryBinding) cartBinding20.deliveryBinding) == null || (appCompatRadioButton5 = deliveryBinding20.radio5) == null)) {
                                ShopComposablesKt.show(appCompatRadioButton5);
                                appCompatRadioButton5.setTag(R.id.delivery_mode, zoneDeliveryMode);
                                String name5 = zoneDeliveryMode.getName();
                                f_2.l("deliveryMode.name", name5);
                                appCompatRadioButton5.setText(deliveryCartFragment.buildTitleSpan(name5, str));
                            }
                            CartBinding cartBinding21 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding21;
                            TextView textView10;
                            if (!(cartBinding21 == null || (deliveryBinding21 = (DeliveryBinding) cartBinding21.deliveryBinding) == null || (textView10 = deliveryBinding21.leadTime5) == null)) {
                                textView10.setText(zoneDeliveryMode.getFormattedLeadTime());
                            }
                            CartBinding cartBinding22 = deliveryCartFragment.binding;
                            DeliveryBinding deliveryBinding22;
                            TextView textView11;
                            if (cartBinding22 != null && (deliveryBinding22 = (DeliveryBinding) cartBinding22.deliveryBinding) != null && (textView11 = deliveryBinding22.info5) != null) {
                                if (TextUtils.isEmpty(zoneDeliveryMode.getInfoMessage())) {
                                    ShopComposablesKt.hide(textView11);
                                    continue;
                                } else {
                                    ShopComposablesKt.show(textView11);
                                    textView11.setText(zoneDeliveryMode.getInfoMessage());
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                // Also reached with an empty list, so progress is hidden even when no option was
                // filled.
                this.this$0.setProgressVisible(false);
                return unit;
            case 4:
                handleError((Throwable) obj);
                return unit;
            case 5:
                handleError((Throwable) obj);
                return unit;
            case 6:
                handleCart((Cart) obj);
                return unit;
            case 7:
                handleError((Throwable) obj);
                return unit;
            case 8:
                handleError((Throwable) obj);
                return unit;
            // 9 runs handleCart's default branch, which, unlike 2, does not call
            // showGreetingPlaceholder.
            case 9:
                handleCart((Cart) obj);
                return unit;
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }
}
