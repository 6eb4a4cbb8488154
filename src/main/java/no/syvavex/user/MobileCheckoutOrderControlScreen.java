/*
 * Fragment that shows compose content built around itself, after onCreate has read the order code
 * from its arguments.
 */
package no.syvavex.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import account.OrderQrCodeContent;

import app.ui.compose.ComposableFactory;

import ic.f_2;

public final class MobileCheckoutOrderControlScreen extends Fragment {
    public String orderCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives an empty code; with no arguments at all, orderCode stays null.
            String string = arguments.getString("orderCode");
            if (string == null) {
                string = "";
            }
            orderCode = string;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        f_2.m("inflater", layoutInflater);
        // The view is made in code, not inflated, and its content is set before it is returned.
        ComposeView composeView = new ComposeView(requireContext(), null, 6);
        composeView.setContent(ComposableFactory.create(new OrderQrCodeContent(MobileCheckoutOrderControlScreen.this, 1), true, -741975256));
        return composeView;
    }
}
