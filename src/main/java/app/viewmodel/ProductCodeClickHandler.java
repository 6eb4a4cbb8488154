/*
 * Click handler that receives a product code from a notification row. Variant 0 marks the screen
 * as modifying and starts a ProductCallJob for the code on ShopScope. Any other variant navigates
 * to the product display screen with the code in the argument bundle.
 */
package app.viewmodel;

import app.api2.ShopScope;
import androidx.core.os.BundleKt;
import app.ui.compose2.Coroutines;
import app.ui.compose2.ShopNavigation;

import kotlin.Pair;
import kotlin.Unit;

import runtime.Intrinsics;

import no.syvavex.android.R;
import no.syvavex.user.notifications.NotificationsFragment;

import androidx.navigation.fragment.NavHostFragment;

import app.functions.Function1;

import sc.Lambda;

public final class ProductCodeClickHandler extends Lambda implements Function1 {
   public final int variant;
   public final NotificationsFragment fragment;

   public ProductCodeClickHandler(NotificationsFragment fragment, int variant) {
      super(1);
      this.variant = variant;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      this.onProductCodeClicked((String)value);
      return unit;
   }

   public final void onProductCodeClicked(String code) {
      String key;
      switch(this.variant) {
         case 0:
            Intrinsics.m("it", code);
            ItemsViewModel viewModel = this.fragment.getViewModel();
            // Mask 126 keeps every field except isModifying (bit 1), which becomes true, so
            // ModifyingRefresher holds back further page loads until the flag is cleared.
            viewModel.uiState.setValue(ScreenState.copy((ScreenState)viewModel.stateFlow.getValue(), true, false, null, null, false, null, 0, 126));
            Coroutines.launch(ShopScope.INSTANCE, null, 0, new ProductCallJob(null, code, viewModel, code), 3);
            break;
         default:
            Intrinsics.m("it", code);
            key = "productCode";
            ShopNavigation.navigateIfPresent(NavHostFragment.findNavController(this.fragment), R.id.action_notificationsFragment_to_productDisplayFragment, BundleKt.bundleOf(new Pair(key, code)));
            break;
      }

   }
}
