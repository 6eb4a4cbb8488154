// A stand-in for Google's code scanner (play-services-code-scanner; see GmsBarcodeScanning): its
// camera and decoder are the device's part. startScan opens a scan that waits; read(value) is the
// camera seeing a code that holds value: the decoder reads its format and kind, and the open scan
// ends with that barcode.
package com.google.mlkit.vision.codescanner;

import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

public final class GmsBarcodeScanner {

    /** The scan that the scanner screen has open, waiting for a code; null when none is. */
    private static TaskCompletionSource<Barcode> open;

    GmsBarcodeScanner() {
    }

    public Task<Barcode> startScan() {
        open = new TaskCompletionSource<>();
        return open.getTask();
    }

    /** The camera sees a code that holds value; false when no scan is open to take it. */
    public static boolean read(String value) {
        TaskCompletionSource<Barcode> scan = open;
        open = null;
        if (scan == null) {
            return false;
        }
        scan.setResult(new Barcode(new Decoded(value)));
        return true;
    }

    /**
     * A read code as the decoder gives it: 8, 12 or 13 digits are a product's EAN-8, UPC-A or
     * EAN-13 code; anything else is a QR code, a web link when it starts with http:// or https://,
     * else text.
     */
    private static final class Decoded implements BarcodeSource {
        private final String value;
        private final boolean product;
        private final boolean link;

        Decoded(String value) {
            this.value = value;
            this.product = value.matches("\\d{8}|\\d{12}|\\d{13}");
            this.link = value.toLowerCase(java.util.Locale.ROOT).matches("https?://.+");
        }

        @Override
        public int getFormat() {
            if (!product) {
                return Barcode.FORMAT_QR_CODE;
            }
            return value.length() == 8 ? Barcode.FORMAT_EAN_8 : value.length() == 12 ? Barcode.FORMAT_UPC_A : Barcode.FORMAT_EAN_13;
        }

        @Override
        public int getValueType() {
            return product ? Barcode.TYPE_PRODUCT : link ? Barcode.TYPE_URL : Barcode.TYPE_TEXT;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return link ? new Barcode.UrlBookmark("", value) : null;
        }

        @Override
        public String getRawValue() {
            return value;
        }

        @Override
        public String getDisplayValue() {
            return value;
        }

        @Override
        public byte[] getRawBytes() {
            return value.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }

        @Override
        public Rect getBoundingBox() {
            return null;
        }

        @Override
        public Point[] getCornerPoints() {
            return null;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }
    }
}
