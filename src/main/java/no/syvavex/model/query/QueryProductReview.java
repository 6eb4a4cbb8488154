/*
 * Carries a review for one product: its code, a comment and a rating. The rating is a primitive
 * int, so an unset rating reads as 0, and no range is enforced.
 */
package no.syvavex.model.query;

public class QueryProductReview {
    private String comment;
    private String productCode;
    private int rating;

    public String getComment() {
        return this.comment;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public int getRating() {
        return this.rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
