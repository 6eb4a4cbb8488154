/*
 * Lists the barcode symbologies that can be drawn, each tied to its ZXing counterpart, and renders
 * a string as a Compose image. encode asks ZXing's MultiFormatWriter for a bit matrix, copies it
 * pixel by pixel into an ARGB bitmap and wraps that bitmap for Compose.
 */
package barcode;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

import android.graphics.Bitmap;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import ic.f_2;

public enum BarcodeFormat {
    EAN_8(com.google.zxing.BarcodeFormat.EAN_8),
    UPC_E(com.google.zxing.BarcodeFormat.UPC_E),
    EAN_13(com.google.zxing.BarcodeFormat.EAN_13),
    UPC_A(com.google.zxing.BarcodeFormat.UPC_A),
    QR_CODE(com.google.zxing.BarcodeFormat.QR_CODE),
    CODE_39(com.google.zxing.BarcodeFormat.CODE_39),
    CODE_93(com.google.zxing.BarcodeFormat.CODE_93),
    CODE_128(com.google.zxing.BarcodeFormat.CODE_128),
    ITF(com.google.zxing.BarcodeFormat.ITF),
    PDF_417(com.google.zxing.BarcodeFormat.PDF_417),
    CODABAR(com.google.zxing.BarcodeFormat.CODABAR),
    DATA_MATRIX(com.google.zxing.BarcodeFormat.DATA_MATRIX),
    AZTEC(com.google.zxing.BarcodeFormat.AZTEC);
    
    /**
     * The ZXing format passed to MultiFormatWriter; each constant maps to the ZXing constant with
     * the same name.
     */
    public final com.google.zxing.BarcodeFormat zxingFormat;

    BarcodeFormat(com.google.zxing.BarcodeFormat zxingFormat) {
        this.zxingFormat = zxingFormat;
    }

    /**
     * ZXing's WriterException propagates to the caller, and BarcodeBitmapLambda catches it
     * together with any other exception.
     */
    public final ImageBitmap encode(int width, int height, String str) throws WriterException {
        f_2.m("value", str);
        BitMatrix matrix = new MultiFormatWriter().encode(str, this.zxingFormat, width, height);
        f_2.l("MultiFormatWriter().enco\u2026odeFormat, width, height)", matrix);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        int matrixHeight = matrix.getHeight();
        // The bitmap takes the matrix's own size, which can differ from the requested width and
        // height because ZXing may enlarge it; each module bit becomes one pixel.
        Bitmap createBitmap = Bitmap.createBitmap(matrix.getWidth(), matrixHeight, config);
        int bitmapWidth = createBitmap.getWidth();
        // Both bounds come from the bitmap, whose size equals the matrix size, so get(x, y) always
        // stays in range.
        for (int x = 0; x < bitmapWidth; x++) {
            int bitmapHeight = createBitmap.getHeight();
            for (int y = 0; y < bitmapHeight; y++) {
                // Black for set modules, white otherwise.
                createBitmap.setPixel(x, y, matrix.get(x, y) ? -16777216 : -1);
            }
        }
        return AndroidImageBitmap_androidKt.asImageBitmap(createBitmap);
    }
}
