// A stand-in for the missing proprietary library class
// com.calvitro.mobile.lib.commerce.data.product.ProductBase, written from its callers: the base of
// the app's Product (Product.kt), which reads code, name and images and overrides
// getImageThumbnailUrl; the screens read the remaining OCC product fields below.
package com.calvitro.mobile.lib.commerce.data.product;

import java.io.Serializable;
import java.util.List;

import no.syvavex.model.data.product.Image;

public class ProductBase implements Serializable {

    private String code;
    private String name;
    private String url;
    private String description;
    private Price price;
    private Stock stock;
    private List<Image> images;
    private Boolean buyable;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public Boolean getBuyable() {
        return buyable;
    }

    /** URL of the first "thumbnail" image, or null. */
    public String getImageThumbnailUrl() {
        if (images != null) {
            for (Image image : images) {
                if ("thumbnail".equals(image.getFormat())) {
                    return image.getUrl();
                }
            }
        }
        return null;
    }
}
