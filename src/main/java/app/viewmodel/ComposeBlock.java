/*
 * Composable body that, depending on variant, draws the empty-notifications screen (0) or a
 * placeholder (any other value), and passes its stored changed flags on to the callee.
 */
package app.viewmodel;

import app.ui.compose2.ComposeScreensKt;
import app.ui.compose2.Coroutines;
import app.ui.product.ChangedFlagsKt;

import kotlin.Unit;

import k1.Composer;

import app.functions.Function2;

import sc.Lambda;

public final class ComposeBlock extends Lambda implements Function2 {
   /**
    * These flags are captured when the object is created. The changed argument given to
    * composeContent is not used.
    */
   public final int changedFlags;
   public final int variant;

   public ComposeBlock(int changedFlags, int variant) {
      super(2);
      this.variant = variant;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Unit unit = Unit.INSTANCE;
      switch(this.variant) {
         case 0:
            this.composeContent((Composer)composer, ((Number)changed).intValue());
            return unit;
         default:
            this.composeContent((Composer)composer, ((Number)changed).intValue());
            return unit;
      }
   }

   public final void composeContent(Composer composer, int changed) {
      switch(this.variant) {
         case 0:
            // Bit 0 of the stored flags is set before updateChangedFlags prepares them for the
            // callee.
            ComposeScreensKt.showEmptyNotifications(composer, ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1));
            break;
         default:
            Coroutines.showPlaceholder(composer, ChangedFlagsKt.updateChangedFlags(this.changedFlags | 1));
      }

   }
}
