/*
 * Describes one product image by URL, alt text, format and an ImageDataType role; the class is not
 * final, so subclasses may add fields to it.
 */
package no.syvavex.model.data.product;

import java.io.Serializable;

public class Image implements Serializable {

    private String altText;
    private String format;
    /**
     * Null until set; otherwise one of the two ImageDataType constants.
     */
    private ImageDataType imageType;
    private String url;

    public String getAltText() {
        return altText;
    }

    public String getFormat() {
        return format;
    }

    public ImageDataType getImageType() {
        return imageType;
    }

    public String getUrl() {
        return url;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setImageType(ImageDataType imageType) {
        this.imageType = imageType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
