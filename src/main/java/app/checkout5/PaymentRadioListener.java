/*
 * Whenever the checked button of a RadioGroup changes, sets the DeliveryCartFragment as the click
 * listener on each RadioButton that the helper returns for that group.
 */
package app.checkout5;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

import app.ui.compose2.ViewHelpersKt;
import support.NullChecks;

public final class PaymentRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DeliveryCartFragment fragment;

    public PaymentRadioListener(DeliveryCartFragment deliveryCartFragment) {
        this.fragment = deliveryCartFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        boolean initialized = DeliveryCartFragment.sInitialized;
        DeliveryCartFragment deliveryCartFragment = this.fragment;
        NullChecks.checkParameter("this$0", deliveryCartFragment);
        NullChecks.checkExpression("group", radioGroup);
        // The helper's result is cast to an ArrayList of RadioButton. The listener is set again on
        // every change, replacing any earlier click listener on each button.
        for (RadioButton button : (ArrayList<RadioButton>) ViewHelpersKt.radioButtons(radioGroup)) {
            button.setOnClickListener(deliveryCartFragment);
        }
    }
}
