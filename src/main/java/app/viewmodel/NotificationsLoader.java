/*
 * Suspend block, launched from the fragment's view lifecycle scope, that starts a
 * LoadStateCollector in the view model's scope and returns without waiting for it. Because of this
 * hand-off, collection keeps running after the view lifecycle scope that started this block is
 * cancelled, and stops only with the view model.
 */
package app.viewmodel;

import app.ui.compose2.Coroutines;
import app.ui.compose2.ResultUtils;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import no.syvavex.user.notifications.NotificationsFragment;

import app.functions.Function2;

public final class NotificationsLoader extends SuspendLambda implements Function2 {
   public final NotificationsFragment fragment;

   public NotificationsLoader(NotificationsFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NotificationsLoader)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope argument is ignored; the new instance needs only the fragment.
      return new NotificationsLoader(this.fragment, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      ItemsViewModel viewModel = this.fragment.getViewModel();
      LoadStateCollector collector = new LoadStateCollector(viewModel, null);
      Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0, collector, 3);
      return Unit.INSTANCE;
   }
}
