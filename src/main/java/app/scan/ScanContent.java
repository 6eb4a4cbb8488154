/*
 * Compose content for BarcodeScannerFragment. Index 1 and above wraps an index-0 instance in the
 * inverse theme. Index 0 collects the fragment's permission flow: while it holds true it shows the
 * product screen, and while it holds false it shows the camera permission screen, whose action
 * opens the app's system settings.
 */
package app.scan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import no.syvavex.barcodeScan.BarcodeScannerFragment;

import app.ui.compose2.GeneralUtils;
import app.ui.support.SwitchLambda;
import app.theme.AppTypography;

public final class ScanContent extends sc.k_2 implements Function2<Object, Object, Object> {
   public final int index;
   public final BarcodeScannerFragment fragment;

   public ScanContent(BarcodeScannerFragment barcodeScannerFragment, int i) {
      super(2);
      this.index = i;
      this.fragment = barcodeScannerFragment;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch(this.index) {
         case 0:
            // The second argument is Compose's change mask and must be a Number.
            this.Content((Composer)obj, ((Number)obj2).intValue());
            return kotlin.Unit.INSTANCE;
         default:
            this.Content((Composer)obj, ((Number)obj2).intValue());
            return kotlin.Unit.INSTANCE;
      }
   }

   public final void Content(Composer composer, int i) {
      switch(this.index) {
         case 0:
            // Recomposition is skipped through skipToGroupEnd() only when the change bits equal 2
            // and the composer reports skipping.
            if ((i & 11) != 2 || !composer.getSkipping()) {
               int i2 = BarcodeScannerFragment.NO_FLAGS;
               // Collecting the flow as state makes this content recompose whenever the permission
               // flow emits, which switches between the two screens.
               if (((Boolean)SnapshotStateKt.collectAsState((StateFlow)this.fragment.permissionState.getValue(), null, composer, 0, 1).getValue()).booleanValue()) {
                  // Each branch sits in its own replace group with a distinct key, so Compose does
                  // not reuse one screen's slots for the other.
                  composer.startReplaceGroup(-2041017086);
                  GeneralUtils.ProductScreen(null, null, new SwitchLambda(22, this.fragment), composer, 0, 3);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-2041016793);
                  // SettingsLambda with index 1 sends the user to this app's system settings page.
                  CameraPermissionContentKt.CameraPermissionContent(null, (kotlin.jvm.functions.Function0) new SettingsLambda(this.fragment, 1), composer, 0, 1);
                  composer.endReplaceGroup();
               }
               return;
            }

            composer.skipToGroupEnd();
            return;
         default:
            if ((i & 11) != 2 || !composer.getSkipping()) {
               // The inner content is a remembered composable lambda keyed by the given constant,
               // and it is passed to the theme with mask 6.
               AppTypography.SyvavexThemeInverse(ComposableLambdaKt.composableLambda(composer, -1488792575, true, new ScanContent(this.fragment, 0)), composer, 6);
               return;
            }

            composer.skipToGroupEnd();
            return;
      }
   }
}
