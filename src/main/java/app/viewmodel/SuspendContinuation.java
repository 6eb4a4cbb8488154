/*
 * Continuation for WatchListRefresher.refresh. Each resume stores the result, sets the top bit of
 * label and calls refresh(this) again, returning whatever refresh returns.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public WatchListRefresher receiver;
   public int label;
   public WatchListRefresher secondReceiver;
   public Object result;
   public Object pendingValue;
   public final WatchListRefresher refresher;

   public SuspendContinuation(WatchListRefresher refresher, Continuation completion) {
      super(completion);
      this.refresher = refresher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.refresher.refresh(this);
   }
}
