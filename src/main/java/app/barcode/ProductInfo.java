package app.barcode;

/**
 * The link a scanned code points to, e.g. a product page whose path holds "/p/" and the code.
 */
public final class ProductInfo {
    public final String url;

    public ProductInfo(String url) {
        this.url = url;
    }
}
