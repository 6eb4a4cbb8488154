/*
 * No-argument action for BarcodeScannerFragment. Index 0 reports whether the fragment holds camera
 * permission; any other index opens the system details page for this app.
 */
package app.scan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import no.syvavex.barcodeScan.BarcodeScannerFragment;

public final class SettingsLambda extends sc.k_2 implements rc.a_2 {
    public final int index;
    public final BarcodeScannerFragment fragment;

    public SettingsLambda(BarcodeScannerFragment barcodeScannerFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = barcodeScannerFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        BarcodeScannerFragment barcodeScannerFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = BarcodeScannerFragment.NO_FLAGS;
                return Boolean.valueOf(barcodeScannerFragment.hasCameraPermission());
            default:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                Context contextR = barcodeScannerFragment.getContext();
                // With no attached context, the package part is null.
                String PACKAGE_NAME = contextR != null ? contextR.getPackageName() : null;
                intent.setData(Uri.fromParts("package", PACKAGE_NAME, null));
                // The result comes back to the fragment under request code 10.
                barcodeScannerFragment.startActivityForResult(intent, 10);
                return kotlin.Unit.INSTANCE;
        }
    }
}
