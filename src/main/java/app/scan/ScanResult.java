package app.scan;

import app.barcode.ProductInfo;

import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * What the scanner read: the barcode's value type (8 for a link), the product code it holds, and,
 * for a link, the product info carrying the URL.
 */
public final class ScanResult {
    private final ProductInfo productInfo;
    private final String productCode;
    private final int type;

    public ScanResult(int type, String productCode, ProductInfo productInfo) {
        this.type = type;
        this.productCode = productCode;
        this.productInfo = productInfo;
    }

    /**
     * What ML Kit's barcode holds, as the mobile checkout's scanner reads it (CartCallback): its value
     * type, its raw value as the product code, and a link's URL.
     */
    public static ScanResult of(Barcode barcode) {
        Barcode.UrlBookmark url = barcode.getUrl();
        return new ScanResult(barcode.getValueType(), barcode.getRawValue(), url == null ? null : new ProductInfo(url.getUrl()));
    }

    public ProductInfo getProductInfo() {
        return this.productInfo;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public int getType() {
        return this.type;
    }
}
