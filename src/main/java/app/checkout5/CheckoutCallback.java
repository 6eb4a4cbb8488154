/*
 * A one-argument callback bound to a delivery cart fragment, whose int code, fixed at
 * construction, decides how K reads its argument. Codes 0 and 1 take an OrderEntry: code 0 sets
 * that entry's quantity to 0 through CartManager, and code 1 opens its product. Codes 2, 6 and 9
 * take a loaded Cart and update the fragment's views. Code 3 takes a list of zone delivery modes
 * and fills the delivery section. Codes 4, 5, 7, 8 and any other code take a Throwable and hide
 * progress. The shown callers pair codes so that one instance handles the success value and
 * another the failure of the same request.
 */
package app.checkout5;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.api2.CartManager;
import fragmentviews.FragmentDeliveryCartBinding;
import app.callbacks.DispatchLambda;
import app.ui.compose2.ViewHelpersKt;
import no.syvavex.util.ScreenUtils;

import java.math.BigDecimal;
import java.util.List;

import app.ui.snackbar.i_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.Unit;
import ic.f_2;
import checkoutviews.CheckoutDeliveryBinding;
import no.syvavex.android.R;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.order.ZoneDeliveryMode;
import no.syvavex.model.data.product.Price;
import no.syvavex.model.data.product.Product;
import rc.c_2;
import sc.k_2;

public final class CheckoutCallback extends k_2 implements c_2 {
    /**
     * Case code chosen by the creator; it must match the argument type the caller will pass,
     * because K casts without checking.
     */
    public final int $arity;
    public final DeliveryCartFragment this$0;

    public CheckoutCallback(DeliveryCartFragment deliveryCartFragment, int i) {
        super(1);
        this.$arity = i;
        this.this$0 = deliveryCartFragment;
    }

    /**
     * Handles a loaded Cart for codes 2, 6 and the default (code 9). The three branches differ in
     * when progress is hidden and in what counts as an empty cart.
     */
    public final void handleCart(Cart cart) {
        switch ($arity) {
            case 2:
                f_2.m("cart", cart);
                this.this$0.setProgressVisible(false);
                // A null entries list or one with size 0 both count as empty. Only a cart with at
                // least one entry reaches updateCart, and code 2 shows the greeting placeholder
                // either way.
                if (cart.getEntries() == null || cart.getEntries().size() <= 0) {
                    this.this$0.setEmptyCartVisible(true);
                    this.this$0.showGreetingPlaceholder();
                } else {
                    DeliveryCartFragment.updateCart(this.this$0, cart);
                    this.this$0.showGreetingPlaceholder();
                }
                return;
            // Code 6 hides progress only when entries are null. It treats only null entries as
            // empty, so an empty but non-null list still goes to updateCart and progress stays
            // visible here.
            case 6:
                f_2.m("cart", cart);
                if (cart.getEntries() != null) {
                    String broadcastMessage = cart.getBroadcastMessage();
                    DeliveryCartFragment deliveryCartFragment = this.this$0;
                    // sInitialized is static, so it is shared by every fragment instance. After
                    // the first cart with a non-null broadcast message sends it, later carts skip
                    // the broadcast while the flag stays true. A null message leaves the flag
                    // false, so a later cart can still send one.
                    if (!DeliveryCartFragment.sInitialized && broadcastMessage != null) {
                        // The message travels as a local broadcast with the action
                        // BROADCAST_INFO_MESSAGE and the extra "message", so only receivers
                        // registered with LocalBroadcastManager inside this app get it.
                        Intent intent = new Intent("BROADCAST_INFO_MESSAGE");
                        intent.putExtra("message", broadcastMessage);
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached when this cart arrives.
                        LocalBroadcastManager.getInstance(deliveryCartFragment.requireContext()).sendBroadcast(intent);
                        DeliveryCartFragment.sInitialized = true;
                    }
                    DeliveryCartFragment.updateCart(this.this$0, cart);
                } else {
                    this.this$0.setProgressVisible(false);
                    this.this$0.setEmptyCartVisible(true);
                }
                return;
            // Reached by code 9. It hides progress first and, unlike code 2, shows no greeting
            // placeholder.
            default:
                f_2.m("cart", cart);
                this.this$0.setProgressVisible(false);
                // Same emptiness rule as code 2: null or size 0 shows the empty state, and
                // anything else goes to updateCart.
                if (cart.getEntries() == null || cart.getEntries().size() <= 0) {
                    this.this$0.setEmptyCartVisible(true);
                    return;
                } else {
                    DeliveryCartFragment.updateCart(this.this$0, cart);
                    return;
                }
        }
    }

    /**
     * Handles a request failure for codes 4, 5, 7, 8 and the default, and each branch first hides
     * progress. Code 4 reports the error in a snackbar, code 7 does nothing more, and codes 5, 8
     * and the default refresh the cart afterwards.
     */
    public final void handleError(Throwable th) {
        switch ($arity) {
            case 4:
                f_2.m("t", th);
                this.this$0.setProgressVisible(false);
                // When the binding or its coordinator view is null, no snackbar appears; progress
                // has already been hidden, so the failure then passes silently.
                FragmentDeliveryCartBinding cartBinding = this.this$0.binding;
                if (cartBinding != null) {
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) cartBinding.coordinatorDeliveryCart;
                    if (coordinatorLayout != null) {
                        // getLocalizedMessage can return null for a Throwable built without a
                        // message, and that null is what showSnackbar receives.
                        ViewHelpersKt.showSnackbar(coordinatorLayout, th.getLocalizedMessage());
                        return;
                    }
                    return;
                }
                return;
            case 5:
                f_2.m("it", th);
                this.this$0.setProgressVisible(false);
                // Refreshing after a failure reloads the cart rather than leaving the screen as it
                // was before the request.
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
     * Handles a tap on a cart entry. Code 0 sets the entry's quantity to 0, and code 1 (and any
     * other code) opens the entry's product.
     */
    public final void onEntryClicked(OrderEntry orderEntry) {
        switch ($arity) {
            case 0:
                f_2.m("it", orderEntry);
                Object[] objArr = new Object[0];
                i_2.k(objArr);
                // Progress is shown before the request. The code-7 failure callback hides it
                // again, and the success path is handled by the DispatchLambda.
                this.this$0.setProgressVisible(true);
                CartManager cartManager = CartManager.INSTANCE;
                Integer entryNumber = orderEntry.getEntryNumber();
                f_2.l("entryNumber", entryNumber);
                int intValue = entryNumber.intValue();
                // The entry's number identifies it to CartManager, and a quantity of 0 is
                // requested. The code-7 CheckoutCallback receives the failure, since its K routes
                // code 7 to handleError. The DispatchLambda with code 2 holds the fragment and the
                // entry.
                cartManager.updateQuantity(intValue, 0, new CheckoutCallback(this.this$0, 7), new DispatchLambda(this.this$0, 2, orderEntry));
                return;
            default:
                f_2.m("it", orderEntry);
                Product product = orderEntry.getProduct();
                f_2.l("it.product", product);
                // Opens the entry's product through the fragment; nothing is sent to the cart.
                this.this$0.onProductClick(product);
                return;
        }
    }

    /**
     * Routes the argument by code. The casts assume each code gets its matching type: OrderEntry
     * for 0 and 1, Cart for 2, 6 and 9, List for 3, and Throwable otherwise. A mismatched argument
     * fails with ClassCastException.
     */
    @Override
    public final Object K(Object obj) {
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
                // Code 3 fills the delivery section from the delivery modes list, one element at a
                // time, and hides progress only at the end.
                List<ZoneDeliveryMode> list = (List) obj;
                f_2.m("deliveryModesList", list);
                DeliveryCartFragment deliveryCartFragment = this.this$0;
                Object[] objArr = new Object[0];
                i_2.k(objArr);
                // All three containers are hidden once before the loop, and the switch in the
                // loop then shows the one matching each element's type.
                FragmentDeliveryCartBinding cartBinding = deliveryCartFragment.binding;
                CheckoutDeliveryBinding deliveryBinding3;
                RadioGroup radioGroup;
                // Each view lookup walks binding, then checkoutDelivery, then the view, and skips
                // the step when any link is null. Without a binding the whole section is left
                // unchanged, yet progress is still hidden at the end.
                if (!(cartBinding == null || (deliveryBinding3 = (CheckoutDeliveryBinding) cartBinding.checkoutDelivery) == null || (radioGroup = deliveryBinding3.deliveryModesRadioGroup) == null)) {
                    ScreenUtils.hide(radioGroup);
                }
                FragmentDeliveryCartBinding cartBinding2 = deliveryCartFragment.binding;
                CheckoutDeliveryBinding deliveryBinding2;
                LinearLayout linearLayout2;
                if (!(cartBinding2 == null || (deliveryBinding2 = (CheckoutDeliveryBinding) cartBinding2.checkoutDelivery) == null || (linearLayout2 = deliveryBinding2.deliveryModeLetter) == null)) {
                    ScreenUtils.hide(linearLayout2);
                }
                FragmentDeliveryCartBinding cartBinding3 = deliveryCartFragment.binding;
                CheckoutDeliveryBinding deliveryBinding;
                LinearLayout linearLayout;
                if (!(cartBinding3 == null || (deliveryBinding = (CheckoutDeliveryBinding) cartBinding3.checkoutDelivery) == null || (linearLayout = deliveryBinding.deliveryModeEmail) == null)) {
                    ScreenUtils.hide(linearLayout);
                }
                // Each element's type picks one slot. Switch-map case 1 fills the email row, case
                // 2 the letter row, and cases 3 to 5 the first, second and third radio buttons.
                // Two elements of the same type write the same slot, so the later one wins.
                for (ZoneDeliveryMode zoneDeliveryMode : list) {
                    // Stays null when the element or its delivery cost is null, which makes
                    // areEqual false below.
                    BigDecimal bigDecimal = null;
                    if (zoneDeliveryMode != null) {
                        Price deliveryCost = zoneDeliveryMode.getDeliveryCost();
                        if (deliveryCost != null) {
                            bigDecimal = deliveryCost.getValue();
                        }
                    }
                    // str is "Gratis" when the cost compares equal to zero, whatever its scale.
                    // Otherwise it is the formatted cost, or null when the mode or its cost is
                    // null.
                    boolean areEqual = bigDecimal != null && bigDecimal.compareTo(BigDecimal.ZERO) == 0;
                    String str = areEqual ? "Gratis" : null;
                    // The cost is read again because the label needs the formatted text, not the
                    // BigDecimal. A null cost leaves str null, which buildTitleSpan then receives.
                    if (!areEqual && zoneDeliveryMode != null) {
                        Price deliveryCost2 = zoneDeliveryMode.getDeliveryCost();
                        if (deliveryCost2 != null) {
                            str = deliveryCost2.getFormattedValue();
                        } else {
                            str = null;
                        }
                    }
                    // A null element gives a null type, which maps to -1 and falls to default.
                    // That is why the cases below can call methods on zoneDeliveryMode without a
                    // null check.
                    ZoneDeliveryMode.DeliveryModeType type = zoneDeliveryMode == null ? null : zoneDeliveryMode.getType();
                    // The switch map turns the enum ordinal into a case number, so the case labels
                    // follow that table, not the ordinals. An enum value the table does not map
                    // lands in default.
                    switch (type == null ? -1 : DeliveryModeSwitchMap.$SwitchMap$no$syvavex$model$data$order$ZoneDeliveryMode$DeliveryModeType[type.ordinal()]) {
                        case 1: {
                            FragmentDeliveryCartBinding cartBinding4 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding4;
                            LinearLayout linearLayout3;
                            if (!(cartBinding4 == null || (deliveryBinding4 = (CheckoutDeliveryBinding) cartBinding4.checkoutDelivery) == null || (linearLayout3 = deliveryBinding4.deliveryModeEmail) == null)) {
                                ScreenUtils.show(linearLayout3);
                            }
                            FragmentDeliveryCartBinding cartBinding5 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding5;
                            TextView textView;
                            if (!(cartBinding5 == null || (deliveryBinding5 = (CheckoutDeliveryBinding) cartBinding5.checkoutDelivery) == null || (textView = deliveryBinding5.deliveryOptionEmail) == null)) {
                                // Tagging the option view with the mode under R.id.delivery_mode
                                // lets the ZoneDeliveryMode be read back from the view with
                                // getTag(R.id.delivery_mode).
                                textView.setTag(R.id.delivery_mode, zoneDeliveryMode);
                                String name = zoneDeliveryMode.getName();
                                f_2.l("deliveryMode.name", name);
                                // The title combines the mode name with str, which is "Gratis",
                                // the formatted cost, or null.
                                textView.setText(deliveryCartFragment.buildTitleSpan(name, str));
                            }
                            FragmentDeliveryCartBinding cartBinding6 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding6;
                            TextView textView2;
                            if (cartBinding6 != null && (deliveryBinding6 = (CheckoutDeliveryBinding) cartBinding6.checkoutDelivery) != null && (textView2 = deliveryBinding6.deliveryEmailInfo) != null) {
                                // An empty or null info message hides the info text and moves to
                                // the next element. Because this is the last step of the case,
                                // continue has the same effect as break. Code added after the
                                // switch would be skipped for such elements.
                                if (TextUtils.isEmpty(zoneDeliveryMode.getInfoMessage())) {
                                    ScreenUtils.hide(textView2);
                                    continue;
                                } else {
                                    ScreenUtils.show(textView2);
                                    textView2.setText(zoneDeliveryMode.getInfoMessage());
                                }
                            }
                            break;
                        }
                        // Letter row: shows its container, then fills a plain TextView option, a
                        // lead-time text and an info text, in the same way as the email row.
                        case 2: {
                            FragmentDeliveryCartBinding cartBinding7 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding7;
                            LinearLayout linearLayout4;
                            if (!(cartBinding7 == null || (deliveryBinding7 = (CheckoutDeliveryBinding) cartBinding7.checkoutDelivery) == null || (linearLayout4 = deliveryBinding7.deliveryModeLetter) == null)) {
                                ScreenUtils.show(linearLayout4);
                            }
                            FragmentDeliveryCartBinding cartBinding8 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding8;
                            TextView textView3;
                            if (!(cartBinding8 == null || (deliveryBinding8 = (CheckoutDeliveryBinding) cartBinding8.checkoutDelivery) == null || (textView3 = deliveryBinding8.deliveryOptionLetter) == null)) {
                                textView3.setTag(R.id.delivery_mode, zoneDeliveryMode);
                                String name2 = zoneDeliveryMode.getName();
                                f_2.l("deliveryMode.name", name2);
                                textView3.setText(deliveryCartFragment.buildTitleSpan(name2, str));
                            }
                            FragmentDeliveryCartBinding cartBinding9 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding9;
                            TextView textView4;
                            if (!(cartBinding9 == null || (deliveryBinding9 = (CheckoutDeliveryBinding) cartBinding9.checkoutDelivery) == null || (textView4 = deliveryBinding9.deliveryLetterTime) == null)) {
                                // The lead time is set without a null check; TextView.setText with
                                // null shows empty text.
                                textView4.setText(zoneDeliveryMode.getFormattedLeadTime());
                            }
                            FragmentDeliveryCartBinding cartBinding10 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding10;
                            TextView textView5;
                            if (cartBinding10 != null && (deliveryBinding10 = (CheckoutDeliveryBinding) cartBinding10.checkoutDelivery) != null && (textView5 = deliveryBinding10.deliveryLetterInfo) != null) {
                                if (TextUtils.isEmpty(zoneDeliveryMode.getInfoMessage())) {
                                    ScreenUtils.hide(textView5);
                                    continue;
                                } else {
                                    ScreenUtils.show(textView5);
                                    textView5.setText(zoneDeliveryMode.getInfoMessage());
                                }
                            }
                            break;
                        }
                        // Cases 3 to 5 each show the shared radio group and one radio button.
                        // Before the loop only the group is hidden, not the individual buttons or
                        // their info texts, so buttons for types missing from this list keep the
                        // visibility they had before.
                        case 3: {
                            FragmentDeliveryCartBinding cartBinding11 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding11;
                            RadioGroup radioGroup3;
                            if (!(cartBinding11 == null || (deliveryBinding11 = (CheckoutDeliveryBinding) cartBinding11.checkoutDelivery) == null || (radioGroup3 = deliveryBinding11.deliveryModesRadioGroup) == null)) {
                                ScreenUtils.show(radioGroup3);
                            }
                            FragmentDeliveryCartBinding cartBinding12 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding12;
                            AppCompatRadioButton appCompatRadioButton3;
                            if (!(cartBinding12 == null || (deliveryBinding12 = (CheckoutDeliveryBinding) cartBinding12.checkoutDelivery) == null || (appCompatRadioButton3 = deliveryBinding12.deliveryOptionFirst) == null)) {
                                ScreenUtils.show(appCompatRadioButton3);
                                appCompatRadioButton3.setTag(R.id.delivery_mode, zoneDeliveryMode);
                                String name3 = zoneDeliveryMode.getName();
                                f_2.l("deliveryMode.name", name3);
                                appCompatRadioButton3.setText(deliveryCartFragment.buildTitleSpan(name3, str));
                            }
                            FragmentDeliveryCartBinding cartBinding13 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding13;
                            TextView textView6;
                            if (!(cartBinding13 == null || (deliveryBinding13 = (CheckoutDeliveryBinding) cartBinding13.checkoutDelivery) == null || (textView6 = deliveryBinding13.delivery1Time) == null)) {
                                // Lead time for the first option, set even when the mode has no
                                // info message.
                                textView6.setText(zoneDeliveryMode.getFormattedLeadTime());
                            }
                            FragmentDeliveryCartBinding cartBinding14 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding14;
                            TextView textView7;
                            if (cartBinding14 != null && (deliveryBinding14 = (CheckoutDeliveryBinding) cartBinding14.checkoutDelivery) != null && (textView7 = deliveryBinding14.delivery1Info) != null) {
                                if (TextUtils.isEmpty(zoneDeliveryMode.getInfoMessage())) {
                                    ScreenUtils.hide(textView7);
                                    continue;
                                } else {
                                    ScreenUtils.show(textView7);
                                    textView7.setText(zoneDeliveryMode.getInfoMessage());
                                }
                            }
                            break;
                        }
                        // Same steps as case 3, but for the second radio button and its delivery2
                        // time and info texts.
                        case 4: {
                            FragmentDeliveryCartBinding cartBinding15 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding15;
                            RadioGroup radioGroup4;
                            if (!(cartBinding15 == null || (deliveryBinding15 = (CheckoutDeliveryBinding) cartBinding15.checkoutDelivery) == null || (radioGroup4 = deliveryBinding15.deliveryModesRadioGroup) == null)) {
                                ScreenUtils.show(radioGroup4);
                            }
                            FragmentDeliveryCartBinding cartBinding16 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding16;
                            AppCompatRadioButton appCompatRadioButton4;
                            if (!(cartBinding16 == null || (deliveryBinding16 = (CheckoutDeliveryBinding) cartBinding16.checkoutDelivery) == null || (appCompatRadioButton4 = deliveryBinding16.deliveryOptionSecond) == null)) {
                                ScreenUtils.show(appCompatRadioButton4);
                                appCompatRadioButton4.setTag(R.id.delivery_mode, zoneDeliveryMode);
                                String name4 = zoneDeliveryMode.getName();
                                f_2.l("deliveryMode.name", name4);
                                appCompatRadioButton4.setText(deliveryCartFragment.buildTitleSpan(name4, str));
                            }
                            FragmentDeliveryCartBinding cartBinding17 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding17;
                            TextView textView8;
                            if (!(cartBinding17 == null || (deliveryBinding17 = (CheckoutDeliveryBinding) cartBinding17.checkoutDelivery) == null || (textView8 = deliveryBinding17.delivery2Time) == null)) {
                                textView8.setText(zoneDeliveryMode.getFormattedLeadTime());
                            }
                            FragmentDeliveryCartBinding cartBinding18 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding18;
                            TextView textView9;
                            if (cartBinding18 != null && (deliveryBinding18 = (CheckoutDeliveryBinding) cartBinding18.checkoutDelivery) != null && (textView9 = deliveryBinding18.delivery2Info) != null) {
                                if (TextUtils.isEmpty(zoneDeliveryMode.getInfoMessage())) {
                                    ScreenUtils.hide(textView9);
                                    continue;
                                } else {
                                    ScreenUtils.show(textView9);
                                    textView9.setText(zoneDeliveryMode.getInfoMessage());
                                }
                            }
                            break;
                        }
                        // Same steps as case 3, but for the third radio button and its delivery3
                        // time and info texts.
                        case 5: {
                            FragmentDeliveryCartBinding cartBinding19 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding19;
                            RadioGroup radioGroup5;
                            if (!(cartBinding19 == null || (deliveryBinding19 = (CheckoutDeliveryBinding) cartBinding19.checkoutDelivery) == null || (radioGroup5 = deliveryBinding19.deliveryModesRadioGroup) == null)) {
                                ScreenUtils.show(radioGroup5);
                            }
                            FragmentDeliveryCartBinding cartBinding20 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding20;
                            AppCompatRadioButton appCompatRadioButton5;
                            if (!(cartBinding20 == null || (deliveryBinding20 = (CheckoutDeliveryBinding) cartBinding20.checkoutDelivery) == null || (appCompatRadioButton5 = deliveryBinding20.deliveryOptionThird) == null)) {
                                ScreenUtils.show(appCompatRadioButton5);
                                appCompatRadioButton5.setTag(R.id.delivery_mode, zoneDeliveryMode);
                                String name5 = zoneDeliveryMode.getName();
                                f_2.l("deliveryMode.name", name5);
                                appCompatRadioButton5.setText(deliveryCartFragment.buildTitleSpan(name5, str));
                            }
                            FragmentDeliveryCartBinding cartBinding21 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding21;
                            TextView textView10;
                            if (!(cartBinding21 == null || (deliveryBinding21 = (CheckoutDeliveryBinding) cartBinding21.checkoutDelivery) == null || (textView10 = deliveryBinding21.delivery3Time) == null)) {
                                textView10.setText(zoneDeliveryMode.getFormattedLeadTime());
                            }
                            FragmentDeliveryCartBinding cartBinding22 = deliveryCartFragment.binding;
                            CheckoutDeliveryBinding deliveryBinding22;
                            TextView textView11;
                            if (cartBinding22 != null && (deliveryBinding22 = (CheckoutDeliveryBinding) cartBinding22.checkoutDelivery) != null && (textView11 = deliveryBinding22.delivery3Info) != null) {
                                if (TextUtils.isEmpty(zoneDeliveryMode.getInfoMessage())) {
                                    ScreenUtils.hide(textView11);
                                    continue;
                                } else {
                                    ScreenUtils.show(textView11);
                                    textView11.setText(zoneDeliveryMode.getInfoMessage());
                                }
                            }
                            break;
                        }
                        // Types the switch map does not cover leave every slot untouched.
                        default:
                            break;
                    }
                }
                // Progress is hidden only after the whole list is applied. An empty list ends with
                // all three containers hidden and nothing shown.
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
            // Code 9 reaches handleCart's default branch, which differs from code 2 only in not
            // showing the greeting placeholder.
            case 9:
                handleCart((Cart) obj);
                return unit;
            // Any unlisted code, including 10, is treated as a failure: handleError's default
            // hides progress and refreshes the cart.
            default:
                handleError((Throwable) obj);
                return unit;
        }
    }
}
