// A stand-in for Google's code scanner (play-services-code-scanner), whose camera screen and
// decoder run inside Google Play services, which isn't here: getClient hands out a scanner whose
// scan waits for the code that the device reads (GmsBarcodeScanner.read).
package com.google.mlkit.vision.codescanner;

import android.content.Context;

public final class GmsBarcodeScanning {

    private GmsBarcodeScanning() {
    }

    public static GmsBarcodeScanner getClient(Context context) {
        return new GmsBarcodeScanner();
    }
}
