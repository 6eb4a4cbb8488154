/*
 * Renders one notification row of a lazy list. Given an item scope and an index, it looks up the
 * item in items and draws it as a swipe-to-dismiss row followed by a divider. dismissCallback is
 * bound to the item through a DispatchLambda for the dismiss state, and itemCallback goes into the
 * row's content lambda.
 */
package app.viewmodel;

import app.callbacks.DispatchLambda;
import app.order.ui.OrderUiKt;
import app.ui.compose2.DividerKt;

import kotlin.Unit;

import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissState;
import app.verification.SwipeToDismissKt;

import runtime.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import no.syvavex.model.data.product.ProductStatusNotificationsItem;

import app.functions.Function1;
import app.functions.Function4;

import sc.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;

import y.ComposableFactory;

import java.util.ArrayList;
import java.util.List;

public final class NotificationItemsContent extends Lambda implements Function4 {
   public final List items;
   public final Function1 dismissCallback;
   public final Function1 itemCallback;

   public NotificationItemsContent(ArrayList items, Function1 dismissCallback, Function1 itemCallback) {
      super(4);
      this.items = items;
      this.dismissCallback = dismissCallback;
      this.itemCallback = itemCallback;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      Intrinsics.m("$this$items", scope);
      int dirty;
      // When the caller has not already reported the scope's state, the composer is asked: 4 marks
      // the scope as changed and 2 as unchanged.
      if((changed & 0xe) == 0) {
         dirty = (((ComposerImpl)composer).changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // The index gets 32 if changed or 16 if not, in the same way. The masked flags must equal
      // 146 (2 + 16 + 128), so with changed = 0 the value is at most 18 and the body always runs.
      ComposerImpl composerImpl;
      // Skip recomposition when neither the scope nor the index changed
      if((((changed & 0x70) == 0 ? dirty | (((ComposerImpl)composer).changed(index) ? 32 : 16) : dirty) & 0x2db) == 146
            && (composerImpl = (ComposerImpl)composer).getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         // index must be a valid position in items.
         ProductStatusNotificationsItem item = (ProductStatusNotificationsItem)this.items.get(index);
         DismissState dismissState = SwipeToDismissKt.b(new DispatchLambda(this.dismissCallback, 20, item), composer);
         // Only an end-to-start swipe dismisses the row, and productRowLambda from ComposableCache
         // draws its background.
         SwipeToDismissKt.SwipeToDismiss(dismissState, null, OrderUiKt.setOf(DismissDirection.EndToStart), null, ComposableCache.productRowLambda,
               ComposableFactory.composableLambda(composer, -1860950509, new k1.w_2(dismissState, item, this.itemCallback, 1)), composer, 221568, 10);
         DividerKt.Divider(null, 0L, 0.0F, 0.0F, composer, 0, 15);
      }

      return Unit.INSTANCE;
   }
}
