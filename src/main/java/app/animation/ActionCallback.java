package app.animation;

import app.wishlist.ListDialog;
import kotlin.Unit;
import no.syvavex.model.DialogList;
import no.syvavex.model.WishList;
import no.syvavex.model.data.product.Product;
import no.syvavex.model.data.product.ProductUserData;

/**
 * Callback of a kind over a target, given a product, its new user data and a wish list (as
 * MultiLambda case 23 calls it). Kind 7 (SaveWishListJob) hands the list that WishListLoader made
 * and put the product into back to its ListDialog, as the dialog's own tick does (DispatchLambda
 * 21): the list ticked, the product with its new data. Guess: no other kind is built, so the kind
 * selects nothing.
 */
public final class ActionCallback implements app.functions.Function3 {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object product, Object userData, Object list) {
        ListDialog listDialog = (ListDialog) this.target;
        WishList wishList = (WishList) list;
        listDialog.updateProduct(new DialogList(wishList.getCode(), true, wishList.getName()), (Product) product,
                listDialog.productWithUserData((ProductUserData) userData), true);
        return Unit.INSTANCE;
    }
}
