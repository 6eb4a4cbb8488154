package app.scan;

import app.checkout.payment.x0_2;

import no.syvavex.barcodeScan.BarcodeScannerFragment;

import app.ui.compose2.GeneralUtils;
import app.ui.support.SwitchLambda;
import app.theme.AppTypography;

/**
 * Index 0 draws the scanner content. Any other index wraps an index-0 instance in the inverse
 * theme.
 */
public final class ScanContent extends sc.k_2 implements rc.e_2 {
   public final int index;
   public final BarcodeScannerFragment fragment;

   public ScanContent(BarcodeScannerFragment barcodeScannerFragment, int i) {
      super(2);
      this.index = i;
      this.fragment = barcodeScannerFragment;
   }

   @Override
   public final Object E(Object obj, Object obj2) {
      switch(this.index) {
         case 0:
            this.Content((k1.j_2)obj, ((Number)obj2).intValue());
            return kotlin.Unit.INSTANCE;
         default:
            this.Content((k1.j_2)obj, ((Number)obj2).intValue());
            return kotlin.Unit.INSTANCE;
      }
   }

   public final void Content(k1.j_2 composer, int i) {
      switch(this.index) {
         case 0:
            // Recomposition is skipped through Y() only when the change bits equal 2 and the
            // composer reports D() true.
            if ((i & 11) != 2 || !((k1.y_2)composer).D()) {
               int i2 = BarcodeScannerFragment.NO_FLAGS;
               // With permission granted, the product screen is shown. Otherwise a prompt is shown
               // whose action opens the settings page.
               if (((Boolean)z.f_2.k((x0_2)this.fragment.permissionState.getValue(), composer).getValue()).booleanValue()) {
                  ((k1.y_2)composer).e0(-2041017086);
                  GeneralUtils.ProductScreen(null, null, new SwitchLambda(22, this.fragment), (k1.y_2)composer, 0, 3);
                  ((k1.y_2)composer).v(false);
               } else {
                  ((k1.y_2)composer).e0(-2041016793);
                  ic.f_2.a(null, new SettingsLambda(this.fragment, 1), (k1.y_2)composer, 0, 1);
                  ((k1.y_2)composer).v(false);
               }
               return;
            }

            ((k1.y_2)composer).Y();
            return;
         default:
            if ((i & 11) != 2 || !((k1.y_2)composer).D()) {
               // The inner lambda is built with index 0, so it takes the content branch above.
               AppTypography.ThemeInverse(y.p_2.g(composer, -1488792575, new ScanContent(this.fragment, 0)), composer, 6);
               return;
            }

            ((k1.y_2)composer).Y();
            return;
      }
   }
}
