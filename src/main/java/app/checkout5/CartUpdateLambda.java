/*
 * Applies the results of cart calls to the pay-confirm screen of a PayConfirmFragment. switchId 0
 * and 1 treat the argument as a Throwable and only hide the loading view. Any other value treats
 * it as a Cart and fills, in order: the order-summary adapter, the delivery and totals sections,
 * the payment radio choice, the cart total and the gift card checkbox, then hides the loader. Each
 * view access walks the fragment's binding and its nested bindings, and skips a section when a
 * link is null.
 */
package app.checkout5;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;

import java.util.List;

import no.syvavex.android.R;
import no.syvavex.model.data.order.Cart;
import no.syvavex.model.data.order.OrderEntry;
import no.syvavex.model.data.order.ZoneDeliveryMode;
import no.syvavex.model.data.product.Price;

import no.syvavex.databinding.CheckoutDeliverySummaryBinding;
import no.syvavex.databinding.LoadProgressViewBinding;
import no.syvavex.databinding.LayoutCheckoutSummaryBinding;
import no.syvavex.databinding.CartSummaryBinding;

import kotlin.collections.CollectionsKt;
import app.functions.OneArgFunction;
import app.ui.compose2.ViewHelpersKt;
import lambdas.LambdaBase;
import kotlin.Unit;
import support.NullChecks;
import no.syvavex.databinding.CheckoutTotalSummaryBinding;
import no.syvavex.util.ScreenUtils;

public final class CartUpdateLambda extends LambdaBase implements OneArgFunction {
    /**
     * 0 and 1 select the error path and any other value the Cart path; both error values end in
     * the same loader-hiding work.
     */
    public final int switchId;
    public final PayConfirmFragment fragment;

    public CartUpdateLambda(PayConfirmFragment fragment, int i) {
        super(1);
        this.switchId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke2(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.switchId;
        PayConfirmFragment payConfirmFragment = this.fragment;
        switch (i) {
            case 0:
                handleError((Throwable) obj);
                return unit;
            case 1:
                handleError((Throwable) obj);
                return unit;
            default: {
                Cart cart = (Cart) obj;
                NullChecks.checkParameter("cart", cart);
                List<OrderEntry> entries = cart.getEntries();
                // A cart with null entries leaves the adapter's previous rows in place. Otherwise
                // the adapter's list is cleared and refilled in place, and the whole adapter is
                // told its data changed.
                if (entries != null) {
                    OrderSummaryAdapter orderSummaryAdapter = payConfirmFragment.adapter;
                    if (orderSummaryAdapter != null) {
                        List list = orderSummaryAdapter.entries;
                        list.clear();
                        list.addAll(entries);
                        orderSummaryAdapter.notifyDataSetChanged();
                    }
                }
                // Delivery section: each nested binding is checked, so the whole section is
                // skipped if any link is missing.
                com.google.android.material.datepicker.d_2 deliveryBinding = payConfirmFragment.binding;
                if (deliveryBinding != null) {
                    LayoutCheckoutSummaryBinding orderBinding = (LayoutCheckoutSummaryBinding) deliveryBinding.f;
                    if (orderBinding != null) {
                        CheckoutDeliverySummaryBinding aboutBinding = (CheckoutDeliverySummaryBinding) orderBinding.deliverySummary;
                        if (aboutBinding != null) {
                            // sb collects the accessibility text for the delivery row: the mode
                            // name, then the store name for store pickup, then the readable
                            // delivery cost.
                            StringBuilder sb = new StringBuilder();
                            // The greeting row is shown only when the cart has a greeting-card
                            // recipient. It is never hidden here, so a row shown for an earlier
                            // cart stays visible for a later cart without one.
                            if (cart.getGreetingCardTo() != null) {
                                List<OrderEntry> cartEntries = cart.getEntries();
                                NullChecks.checkExpression("cart.entries", cartEntries);
                                // Only the last entry is checked. If its product is a gift card,
                                // the greeting price shows the free-price text instead of the
                                // greeting card cost, and that cost is then not read at all.
                                boolean isGiftcard = ((OrderEntry) CollectionsKt.last(cartEntries)).getProduct().isGiftcard();
                                RelativeLayout greetingContainer = (RelativeLayout) aboutBinding.greetingContainer;
                                NullChecks.checkExpression("deliverySummary.greetingContainer", greetingContainer);
                                ScreenUtils.show(greetingContainer);
                                ((TextView) aboutBinding.greetingPrice).setText(isGiftcard ? payConfirmFragment.getString(R.string.product_price_free) : cart.getGreetingCardCost().getFormattedValue());
                            }
                            // getDeliveryMode is dereferenced without a null check, so a Cart
                            // reaching this path must carry a delivery mode.
                            String name = cart.getDeliveryMode().getName();
                            TextView modeNameView = aboutBinding.deliveryLabel;
                            modeNameView.setText(name);
                            sb.append(cart.getDeliveryMode().getName());
                            ZoneDeliveryMode.DeliveryModeType type = cart.getDeliveryMode().getType();
                            ZoneDeliveryMode.DeliveryModeType deliveryModeType = ZoneDeliveryMode.DeliveryModeType.PICK_UP_STORE;
                            TextView addressView = aboutBinding.deliveryAddress;
                            // Three cases. Store pickup puts the point-of-service name in the
                            // address view and the spoken text. Home delivery hides the address
                            // and shows the package material cost only when that cost exists.
                            // Every other mode shows the formatted delivery address.
                            if (type == deliveryModeType) {
                                addressView.setText(cart.getSelectedPointOfService().getDisplayName());
                                sb.append(" " + cart.getSelectedPointOfService().getDisplayName());
                            } else if (cart.getDeliveryMode().getType() == ZoneDeliveryMode.DeliveryModeType.HOME_DELIVERY) {
                                Price packageMaterialCost = cart.getPackageMaterialCost();
                                // With home delivery and no package material cost, nothing here
                                // runs, so the address view keeps whatever text and visibility it
                                // had before.
                                if (packageMaterialCost != null) {
                                    NullChecks.checkExpression("deliverySummary.deliveryAddress", addressView);
                                    ScreenUtils.hide(addressView);
                                    TextView packageMaterialView = (TextView) aboutBinding.packageMaterialCost;
                                    packageMaterialView.setText(packageMaterialCost.getFormattedValue());
                                    // The package material cost gets both a formatted text and a
                                    // readable content description, and both its label and its
                                    // value are made visible.
                                    packageMaterialView.setContentDescription(packageMaterialCost.getReadableValue());
                                    TextView packageMaterialLabel = (TextView) aboutBinding.packageMaterial;
                                    NullChecks.checkExpression("deliverySummary.packageMaterial", packageMaterialLabel);
                                    ScreenUtils.show(packageMaterialLabel);
                                    ScreenUtils.show(packageMaterialView);
                                }
                            } else {
                                addressView.setText(cart.getDeliveryAddress().getFormattedAddress());
                            }
                            // The delivery cost fills the price view. Its readable value is
                            // appended directly after the mode name, or after the store name, with
                            // no separator in between.
                            String formattedValue = cart.getDeliveryCost().getFormattedValue();
                            TextView deliveryCostView = aboutBinding.deliveryPrice;
                            deliveryCostView.setText(formattedValue);
                            StringBuilder description = sb.append(cart.getDeliveryCost().getReadableValue());
                            View view = (View) aboutBinding.deliveryAccessibilityContainer;
                            // The assembled spoken text is set on the container view, not on the
                            // individual text views.
                            view.setContentDescription(description);
                        }
                    }
                }
                // Totals section: the total with tax and the tax amount are shown, each with a
                // content description made of a fixed prefix plus the readable value.
                com.google.android.material.datepicker.d_2 totalsBinding = payConfirmFragment.binding;
                if (totalsBinding != null) {
                    LayoutCheckoutSummaryBinding orderBinding = (LayoutCheckoutSummaryBinding) totalsBinding.f;
                    if (orderBinding != null) {
                        CheckoutTotalSummaryBinding cartBinding = (CheckoutTotalSummaryBinding) orderBinding.totalSummary;
                        if (cartBinding != null) {
                            ((TextView) cartBinding.totalPrice).setText(cart.getTotalPriceWithTax().getFormattedValue());
                            ((View) cartBinding.accessibilityTotal).setContentDescription("Total: " + cart.getTotalPriceWithTax().getReadableValue());
                            ((TextView) cartBinding.mvaPrice).setText(cart.getTotalTax().getFormattedValue());
                            ((View) cartBinding.accessibilityMva).setContentDescription("Herav MVA: " + cart.getTotalTax().getReadableValue());
                            Price giftcardAmount = cart.getGiftcardAmount();
                            // With a gift card amount, the gift card row is shown and the pay row
                            // gets the rest amount. Without one, the container is hidden through a
                            // fresh null-tolerant walk of the binding chain.
                            if (giftcardAmount != null) {
                                RelativeLayout giftcardContainer = (RelativeLayout) cartBinding.giftcardContainer;
                                NullChecks.checkExpression("totalSummary.giftcardContainer", giftcardContainer);
                                ScreenUtils.show(giftcardContainer);
                                ((TextView) cartBinding.giftcardPrice).setText(giftcardAmount.getFormattedValue());
                                ((TextView) cartBinding.giftcardPrice).setContentDescription(giftcardAmount.getReadableValue());
                                ((TextView) cartBinding.payPrice).setText(cart.getRestAmount().getFormattedValue());
                                ((TextView) cartBinding.payPrice).setContentDescription(cart.getRestAmount().getReadableValue());
                            } else {
                                com.google.android.material.datepicker.d_2 giftcardBinding = payConfirmFragment.binding;
                                if (giftcardBinding != null) {
                                    LayoutCheckoutSummaryBinding giftcardOrderBinding = (LayoutCheckoutSummaryBinding) giftcardBinding.f;
                                    if (giftcardOrderBinding != null) {
                                        CheckoutTotalSummaryBinding giftcardCartBinding = (CheckoutTotalSummaryBinding) giftcardOrderBinding.totalSummary;
                                        if (giftcardCartBinding != null) {
                                            RelativeLayout giftcardContainer = (RelativeLayout) giftcardCartBinding.giftcardContainer;
                                            if (giftcardContainer != null) {
                                                ScreenUtils.hide(giftcardContainer);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // isEnabled is read before it is set true further down. The payment choice is
                // restored from the cart only if the flag was already true on entry.
                boolean isEnabled = payConfirmFragment.isEnabled;
                Unit giftCardResult = null;
                if (isEnabled) {
                    // showCard receives the cart's payment info before any radio button is
                    // checked.
                    payConfirmFragment.showCard(cart.getPaymentInfo());
                    // If the payment mode equals this literal, the code checks the
                    // AppCompatRadioButton cast from the options binding and hides the
                    // LinearLayout cast from it. Any other mode checks the AppCompatRadioButton
                    // read from another field.
                    if (NullChecks.areEqual(cart.getPaymentMode(), "Vipps")) {
                        com.google.android.material.datepicker.d_2 vippsBinding = payConfirmFragment.binding;
                        com.google.android.material.datepicker.d_2 vippsOptions;
                        CompoundButton vippsRadio;
                        if (vippsBinding != null && (vippsOptions = (com.google.android.material.datepicker.d_2) vippsBinding.e) != null) {
                            vippsRadio = (AppCompatRadioButton) vippsOptions.f;
                        } else {
                            vippsRadio = null;
                        }
                        if (vippsRadio != null) {
                            vippsRadio.setChecked(true);
                        }
                        com.google.android.material.datepicker.d_2 containerBinding = payConfirmFragment.binding;
                        if (containerBinding != null) {
                            com.google.android.material.datepicker.d_2 containerOptions = (com.google.android.material.datepicker.d_2) containerBinding.e;
                            if (containerOptions != null) {
                                LinearLayout paymentContainer = (LinearLayout) containerOptions.b;
                                if (paymentContainer != null) {
                                    ScreenUtils.hide(paymentContainer);
                                }
                            }
                        }
                    } else {
                        com.google.android.material.datepicker.d_2 cardBinding = payConfirmFragment.binding;
                        com.google.android.material.datepicker.d_2 cardOptions;
                        CompoundButton cardRadio;
                        if (cardBinding != null && (cardOptions = (com.google.android.material.datepicker.d_2) cardBinding.e) != null) {
                            cardRadio = (AppCompatRadioButton) cardOptions.e;
                        } else {
                            cardRadio = null;
                        }
                        if (cardRadio != null) {
                            cardRadio.setChecked(true);
                        }
                    }
                }
                com.google.android.material.datepicker.d_2 summaryBinding = payConfirmFragment.binding;
                CartSummaryBinding summary;
                TextView totalPriceView;
                // The cart total view, when present, shows the total price with tax whether or not
                // isEnabled was set.
                if (summaryBinding != null && (summary = (CartSummaryBinding) summaryBinding.c) != null) {
                    totalPriceView = summary.cartTotal;
                } else {
                    totalPriceView = null;
                }
                if (totalPriceView != null) {
                    totalPriceView.setText(cart.getTotalPriceWithTax().getFormattedValue());
                }
                // Set only after the payment block has run, so a pass that found it false skips
                // the radio choice and the next Cart pass performs it.
                payConfirmFragment.isEnabled = true;
                com.google.android.material.datepicker.d_2 loaderBinding = payConfirmFragment.binding;
                if (loaderBinding != null) {
                    LoadProgressViewBinding cardLoaderBinding = (LoadProgressViewBinding) loaderBinding.h;
                    if (cardLoaderBinding != null) {
                        // The loader is hidden only after all sections are filled, so it stays
                        // visible while they are being written.
                        LinearLayout loadingContainer = cardLoaderBinding.getRoot();
                        if (loadingContainer != null) {
                            ViewHelpersKt.setVisibleOrGone(loadingContainer, false);
                        }
                    }
                }
                payConfirmFragment.canConfirm(cart);
                Price cartGiftcardAmount = cart.getGiftcardAmount();
                com.google.android.material.datepicker.d_2 checkBoxBinding = payConfirmFragment.binding;
                if (checkBoxBinding != null) {
                    com.google.android.material.datepicker.d_2 checkBoxOptions = (com.google.android.material.datepicker.d_2) checkBoxBinding.e;
                    if (checkBoxOptions != null) {
                        Object giftCardCheckBox = checkBoxOptions.h;
                        // giftCardResult works as a flag: it is non-null only when the cart has a
                        // gift card amount. Exactly one of the two blocks therefore sets the
                        // checkbox state and its label.
                        if (cartGiftcardAmount != null) {
                            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) giftCardCheckBox;
                            appCompatCheckBox.setChecked(true);
                            // The checked state and the label change together: checked with the
                            // gift-card-added text, or unchecked with the pay-with-gift-card text.
                            appCompatCheckBox.setText(payConfirmFragment.getString(R.string.gift_card_added));
                            giftCardResult = unit;
                        }
                        if (giftCardResult == null) {
                            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) giftCardCheckBox;
                            appCompatCheckBox.setChecked(false);
                            appCompatCheckBox.setText(payConfirmFragment.getString(R.string.pay_with_gift_card));
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Both switch branches do the same work. After the parameter check, the loader root is hidden
     * if the binding chain exists; nothing else about the error reaches the user here.
     */
    public final void handleError(Throwable th) {
        int i = this.switchId;
        PayConfirmFragment payConfirmFragment = this.fragment;
        switch (i) {
            case 0: {
                NullChecks.checkParameter("it", th);
                com.google.android.material.datepicker.d_2 payConfirmBinding = payConfirmFragment.binding;
                if (payConfirmBinding != null) {
                    LoadProgressViewBinding cardLoaderBinding = (LoadProgressViewBinding) payConfirmBinding.h;
                    if (cardLoaderBinding != null) {
                        LinearLayout loadingContainer = cardLoaderBinding.getRoot();
                        if (loadingContainer != null) {
                            ViewHelpersKt.setVisibleOrGone(loadingContainer, false);
                        }
                    }
                }
                return;
            }
            default: {
                NullChecks.checkParameter("it", th);
                com.google.android.material.datepicker.d_2 payConfirmBinding = payConfirmFragment.binding;
                if (payConfirmBinding != null) {
                    LoadProgressViewBinding cardLoaderBinding = (LoadProgressViewBinding) payConfirmBinding.h;
                    if (cardLoaderBinding != null) {
                        LinearLayout loadingContainer = cardLoaderBinding.getRoot();
                        if (loadingContainer != null) {
                            ViewHelpersKt.setVisibleOrGone(loadingContainer, false);
                        }
                    }
                }
                return;
            }
        }
    }
}
