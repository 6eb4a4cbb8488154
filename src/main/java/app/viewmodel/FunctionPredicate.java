/*
 * Adapts a Function1 to java.util.function.Predicate so that it can be passed wherever a Java
 * Predicate is expected.
 */
package app.viewmodel;

import app.checkout3.RefreshSessionCall;

import runtime.Intrinsics;

import java.util.function.Predicate;

import app.functions.Function1;

public final class FunctionPredicate implements Predicate {
   public final Function1 function;

   public FunctionPredicate(RefreshSessionCall function) {
      this.function = function;
   }

   @Override
   public final boolean test(Object value) {
      Function1 function = this.function;
      Intrinsics.m("$tmp0", function);
      // The function must return a Boolean; any other result fails the cast.
      return ((Boolean)function.invoke(value)).booleanValue();
   }
}
