/*
 * Suspend lambda that records a load failure in the view model's screen state. create stores the
 * Throwable in throwable, and invokeSuspend copies the current ScreenState with only its error
 * message replaced, then publishes the copy to uiState. There is no suspension point, so each run
 * finishes in one step.
 */
package app.viewmodel;

import app.ui.compose2.ResultUtils;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.functions.Function2;

public final class ErrorStateUpdater extends SuspendLambda implements Function2 {
   public final ItemsViewModel viewModel;
   /**
    * Set by create from the first invoke argument, and may be null.
    */
   public Object throwable;

   public ErrorStateUpdater(ItemsViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object error, Object completion) {
      return ((ErrorStateUpdater)this.create((Throwable)error, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object error, Continuation completion) {
      ErrorStateUpdater updater = new ErrorStateUpdater(this.viewModel, completion);
      updater.throwable = error;
      return updater;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      Throwable error = (Throwable)this.throwable;
      ItemsViewModel viewModel = this.viewModel;
      // Mask 119 sets every keep-bit except 8, so only error changes. It becomes the throwable's
      // localized message, or null when there is no throwable, which clears any earlier error.
      ScreenState updated = ScreenState.copy((ScreenState)viewModel.stateFlow.getValue(), false, false, null, error != null ? error.getLocalizedMessage() : null, false, null, 0, 119);
      viewModel.uiState.setValue(updated);
      return Unit.INSTANCE;
   }
}
