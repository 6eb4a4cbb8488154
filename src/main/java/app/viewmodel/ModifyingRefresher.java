/*
 * Suspend block that asks for the next page when the list wants more. It reads the shouldLoadMore
 * state and calls loadMore only when that value is true and the captured ScreenState is neither at
 * its end nor in the middle of a modification. It runs to completion without suspending, so it
 * checks once per launch and does not keep watching the state.
 */
package app.viewmodel;

import app.ui.compose2.ResultUtils;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.functions.Function0;
import app.functions.Function2;

public final class ModifyingRefresher extends SuspendLambda implements Function2 {
   public final Function0 loadMore;
   public final ScreenState state;
   public final State shouldLoadMore;

   public ModifyingRefresher(ScreenState state, Function0 loadMore, State shouldLoadMore, Continuation completion) {
      super(2, completion);
      this.loadMore = loadMore;
      this.state = state;
      this.shouldLoadMore = shouldLoadMore;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ModifyingRefresher)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Function0 loadMore = this.loadMore;
      State shouldLoadMore = this.shouldLoadMore;
      return new ModifyingRefresher(this.state, loadMore, shouldLoadMore, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      if(((Boolean)this.shouldLoadMore.getValue()).booleanValue()) {
         ScreenState state = this.state;
         // Blocks a second request while the list is being modified or after the last page. For
         // example, if endReached is true, loading is skipped even when shouldLoadMore is true.
         if(!state.endReached && !state.isModifying) {
            this.loadMore.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
