/*
 * Lists the two roles an Image can carry in its imageType field.
 */
package no.syvavex.model.data.product;

public enum ImageDataType {
    PRIMARY,
    GALLERY,
}
