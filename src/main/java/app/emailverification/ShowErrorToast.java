/*
 * Runs the snackbar effect for an error state as a resumable coroutine step. invoke makes a fresh
 * copy bound to the same scaffold state and screen state, then starts that copy. invokeSuspend
 * uses label to tell a first run from a resume after ShowErrorToastKt.ShowErrorToast has
 * suspended.
 */
package app.emailverification;

import androidx.compose.material.ScaffoldState;

import app.ui.compose2.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The e-mail verification screen's effect for a ErrorState: shows its message in the scaffold's
 * snackbar (ShowErrorToastKt.ShowErrorToast), as the suspend lambda LaunchedEffect runs.
 */
public final class ShowErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ScaffoldState scaffoldState;
   public final EmailVerificationState state;
   public int label;

   public ShowErrorToast(ScaffoldState scaffoldState, EmailVerificationState state, Continuation completion) {
      // Arity 2 matches the Function2 shape of (scope, continuation).
      super(2, completion);
      this.scaffoldState = scaffoldState;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowErrorToast)this.create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The scope value is not kept, so each copy starts at label 0.
      return new ShowErrorToast(this.scaffoldState, this.state, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
         case 0:
            ResultUtils.throwOnFailure(result);
            // Set before the call, so a resume after suspension lands in case 1 and only finishes
            // with Unit.
            this.label = 1;
            if (ShowErrorToastKt.ShowErrorToast(this.scaffoldState, this.state, this) == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultUtils.throwOnFailure(result);
            break;
         default:
            // Any label other than 0 or 1 ends here.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
      }
      return Unit.INSTANCE;
   }
}
