/*
 * Turns an error response into a visible error on a ListDialog. invoke casts its argument to
 * ErrorResponse and hands it to handleError, which builds a Throwable from the response's first
 * error message and passes it to the target's showError.
 */
package app.api;

import app.wishlist.ListDialog;

import kotlin.Unit;

import runtime.Intrinsics;

import no.syvavex.model.ErrorResponse;

import app.functions.Function1;

import sc.Lambda;

public final class ErrorResponseHandler extends Lambda implements Function1 {
   /**
    * Chooses the branch in invoke and handleError. The branch for 0 and the branch for any other
    * value run the same steps.
    */
   public final int variant;
   public final AddressState target;

   public ErrorResponseHandler(AddressState target, int variant) {
      super(1);
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      switch(this.variant) {
         case 0:
            this.handleError((ErrorResponse)value);
            return unit;
         default:
            this.handleError((ErrorResponse)value);
            return unit;
      }
   }

   public final void handleError(ErrorResponse response) {
      switch(this.variant) {
         case 0:
            Intrinsics.m("it", response);
            response.getFirstMessage();
            Object[] args = new Object[0];
            d9.i_2.h(args);
            // The target is cast to ListDialog here, so a target of any other AddressState type
            // fails with ClassCastException when an error arrives.
            Throwable error = response.getThrowableFromFirstErrorMessage();
            ((ListDialog)this.target).showError(error);
            break;
         default:
            Intrinsics.m("it", response);
            response.getFirstMessage();
            Object[] otherArgs = new Object[0];
            d9.i_2.h(otherArgs);
            Throwable otherError = response.getThrowableFromFirstErrorMessage();
            ((ListDialog)this.target).showError(otherError);
      }

   }
}
