package barcode;

import a8.y_2;

import android.graphics.Bitmap;

import ic.f_2;

import v.m_2;

/**
 * Each constant wraps the ZXing format used when encoding.
 */
public enum BarcodeFormat {
    EAN_8(nb.a_2.EAN_8),
    UPC_E(nb.a_2.UPC_E),
    EAN_13(nb.a_2.EAN_13),
    UPC_A(nb.a_2.UPC_A),
    QR_CODE(nb.a_2.QR_CODE),
    CODE_39(nb.a_2.CODE_39),
    CODE_93(nb.a_2.CODE_93),
    CODE_128(nb.a_2.CODE_128),
    ITF(nb.a_2.ITF),
    PDF_417(nb.a_2.PDF_417),
    CODABAR(nb.a_2.CODABAR),
    DATA_MATRIX(nb.a_2.DATA_MATRIX),
    AZTEC(nb.a_2.AZTEC);
    
    public final nb.a_2 zxingFormat;

    BarcodeFormat(nb.a_2 zxingFormat) {
        this.zxingFormat = zxingFormat;
    }

    /**
     * The bitmap takes the matrix dimensions, not width and height; writer errors propagate to the
     * caller.
     */
    public final a2.d_2 encode(int width, int height, String str) throws m_2 {
        f_2.m("value", str);
        pb.b_2 matrix = new y_2().f(str, this.zxingFormat, width, height);
        f_2.l("MultiFormatWriter().enco\u2026odeFormat, width, height)", matrix);
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        int matrixHeight = matrix.Y;
        // ARGB_8888 uses 4 bytes per pixel: 256 × 256 is 262,144 bytes.
        Bitmap createBitmap = Bitmap.createBitmap(matrix.X, matrixHeight, config);
        int bitmapWidth = createBitmap.getWidth();
        // One setPixel per pixel, so cost grows with area: 256 × 256 means 65,536 calls.
        for (int x = 0; x < bitmapWidth; x++) {
            int bitmapHeight = createBitmap.getHeight();
            for (int y = 0; y < bitmapHeight; y++) {
                // Black for set modules, white otherwise.
                createBitmap.setPixel(x, y, matrix.a(x, y) ? -16777216 : -1);
            }
        }
        return new a2.d_2(createBitmap);
    }
}
