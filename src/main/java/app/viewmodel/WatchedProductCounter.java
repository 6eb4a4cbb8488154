/*
 * Suspend function that maps a WatchedProductsPage to the number of the next page. It ignores the
 * page it receives and returns the page of the view model's current ScreenState plus one. It does
 * not suspend, so the result is ready as soon as it is invoked.
 */
package app.viewmodel;

import app.ui.compose2.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import no.syvavex.model.data.product.WatchedProductsPage;

import app.functions.Function2;

public final class WatchedProductCounter extends SuspendLambda implements Function2 {
   public final ItemsViewModel viewModel;

   public WatchedProductCounter(ItemsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object page, Object completion) {
      return ((WatchedProductCounter)this.create((WatchedProductsPage)page, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming page value is dropped here, so nothing from it reaches invokeSuspend.
      return new WatchedProductCounter(this.viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      // For example, a state with page 2 yields 3. The state is read when this runs, not when the
      // lambda was built.
      int nextPage = ((ScreenState)this.viewModel.stateFlow.getValue()).page + 1;
      return new Integer(nextPage);
   }
}
