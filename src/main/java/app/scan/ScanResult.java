package app.scan;

import app.barcode.ProductInfo;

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
