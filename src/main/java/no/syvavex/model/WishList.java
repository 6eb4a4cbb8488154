package no.syvavex.model;

import java.util.List;

import com.calvitro.mobile.lib.commerce.data.product.Product;

import no.syvavex.model.data.search.pagedata.Pagination;
import no.syvavex.model.data.search.pagedata.Sort;

/**
 * One of the user's product lists, with one page of its products. The favourites, rated products
 * and purchased products lists are kept by the server under the fixed codes below; all other
 * lists are made and named by the user.
 */
public class WishList {
    public static final String FAVORITE_CODE = "favorites";
    public static final String RATED_PRODUCTS_CODE = "ratedProducts";
    public static final String PURCHASED_PRODUCTS_CODE = "purchasedProducts";

    /**
     * Stands in for the name of a list the user made, which may say something personal.
     */
    private static final String USER_LIST_NAME = "Egendefinert liste";

    private String code;
    private String name;
    private Pagination pagination;
    private List<Sort> sorts;
    private List<no.syvavex.model.WishListProduct> wishlistEntries;

    /**
     * The name to report to analytics for a list of which only the name is known: any name the
     * user may have typed is replaced by a fixed text; no name gives "".
     */
    public static String getListNameAnonymized(String listName) {
        return listName == null || listName.isEmpty() ? "" : USER_LIST_NAME;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * The name to report to analytics: the fixed lists keep their names, a list the user made is
     * reported under a fixed text.
     */
    public String getListNameAnonymized() {
        if (FAVORITE_CODE.equals(this.code) || RATED_PRODUCTS_CODE.equals(this.code) || PURCHASED_PRODUCTS_CODE.equals(this.code)) {
            return this.name == null ? "" : this.name;
        }
        return getListNameAnonymized(this.name);
    }

    public String getName() {
        return this.name;
    }

    public Pagination getPagination() {
        return this.pagination;
    }

    public List<Sort> getSorts() {
        return this.sorts;
    }

    public List<no.syvavex.model.WishListProduct> getWishlistEntries() {
        return this.wishlistEntries;
    }

    /**
     * A list entry as the product-list views show it; product is null for a loading row.
     */
    public class WishListProduct {
        private Product product;

        public Product getProduct() {
            return this.product;
        }

        public void setProduct(Product product) {
            this.product = product;
        }
    }
}
