/*
 * Zero-argument callback, bound to a NotificationsFragment, that starts a coroutine when invoked.
 * Variant 0 launches a RefreshTrigger in the view model's scope. Any other variant launches a
 * NotificationsLoader in the scope of the fragment's view lifecycle owner, and that loader in turn
 * starts load-state collection.
 */
package app.viewmodel;

import app.ui.compose2.Coroutines;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import no.syvavex.user.notifications.NotificationsFragment;

import app.functions.Function0;

import sc.Lambda;

public final class FragmentRefreshAction extends Lambda implements Function0 {
   public final int variant;
   public final NotificationsFragment fragment;

   public FragmentRefreshAction(NotificationsFragment fragment, int variant) {
      super(0);
      this.variant = variant;
      this.fragment = fragment;
   }

   public final void collectState() {
      switch(this.variant) {
         case 0:
            ItemsViewModel viewModel = this.fragment.getViewModel();
            RefreshTrigger trigger = new RefreshTrigger(viewModel, null);
            // Because this job runs in viewModelScope, it is cancelled with the view model, not
            // with the view.
            Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, trigger, 3);
            break;
         default:
            NotificationsLoader loader = new NotificationsLoader(this.fragment, null);
            // This job is cancelled when the lifecycle of the fragment's view ends.
            Coroutines.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), null, 0, loader, 3);
      }

   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch(this.variant) {
         case 0:
            this.collectState();
            return unit;
         default:
            this.collectState();
            return unit;
      }
   }
}
