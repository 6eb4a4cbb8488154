/*
 * Continuation that re-enters ItemsViewModel.loadPage with 0 as the first argument. Each resume
 * stores the result, sets the top bit of label and calls loadPage again. A value returned without
 * suspending is wrapped in Result, and the suspended marker is passed through unchanged.
 */
package app.viewmodel;

import ec.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
   public final ItemsViewModel viewModel;
   public int label;
   public Object result;

   public PagingContinuation(ItemsViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      Object page = this.viewModel.loadPage(0, this);
      Object outcome;
      if(page == CoroutineSingletons.COROUTINE_SUSPENDED) {
         outcome = page;
      } else {
         outcome = new Result(page);
      }

      return outcome;
   }
}
