/*
 * Handles the two buttons on a wish list's header row. The share branch turns the fragment's
 * current wish list into plain text, with one line per entry holding the product name and a link
 * ending in the product code, and sends it through the system share chooser. It logs a share event
 * only after the chooser starts, and shows a toast when no app can take it. The add-to-cart branch
 * asks for confirmation in a yes/no dialog whose yes listener is given the fragment. Both branches
 * cast the holder's delegate to WishListProductsFragment.
 */
package app.progress;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.address.DialogButtonListener;
import app.analytics.Analytics;
import app.cart.ui2.DialogDismissListener;

import java.util.Iterator;
import java.util.List;

import no.syvavex.android.R;
import no.syvavex.model.WishList;
import no.syvavex.model.WishListProduct;
import no.syvavex.model.data.product.Product;
import no.syvavex.wishlists.WishListProductsFragment;

public final class WishListHeaderClickListener implements View.OnClickListener {
    // 0 shares the list, any other value adds the list to the cart
    public final int type;

    public final WishListHeaderViewHolder holder;

    public WishListHeaderClickListener(WishListHeaderViewHolder wishListHeaderViewHolder, int type) {
        this.type = type;
        this.holder = wishListHeaderViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final WishListProductsFragment wishListProductsFragment = (WishListProductsFragment) this.holder.delegateFragment;
                final WishList wishList = wishListProductsFragment.wishList;
                // With no list loaded on the fragment, the tap does nothing.
                if (wishList != null) {
                    final Intent intent = new Intent("android.intent.action.SEND");
                    final StringBuilder text = new StringBuilder("Hei, dette er listen jeg lagde i Examplebutikkens nettbutikk, ");
                    // The list name ends the greeting, so the text reads greeting, name, colon,
                    // then the entry lines.
                    text.append(wishList.getName());
                    text.append(":");
                    List<WishListProduct> list = wishList.getWishlistEntries();
                    Iterator<WishListProduct> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        WishListProduct next = iterator.next();
                        text.append("\n- ");
                        Product product = next.getProduct();
                        // An entry without a product appends "null" for both name and code,
                        // because StringBuilder.append writes a null String as that text.
                        text.append(product != null ? product.getName() : null);
                        text.append(" : https://shop.example/p/");
                        Product product2 = next.getProduct();
                        // For example, an entry whose product has code 123 gets a line ending in
                        // the link path followed by 123.
                        text.append(product2 != null ? product2.getCode() : null);
                    }
                    String string = text.toString();
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", "Examplebutikken");
                    intent.putExtra("android.intent.extra.TEXT", string);
                    try {
                        // startActivity on the fragment throws ActivityNotFoundException when no
                        // app can handle the chooser, which skips the analytics call and falls to
                        // the toast.
                        wishListProductsFragment.startActivity(Intent.createChooser(intent, "Del liste via"));
                        final String str = wishList.getName();
                        // The list name is sent as the event's label.
                        Analytics.logEvent("engagement", "share_list", str);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(wishListProductsFragment.getContext(), "Det er ingen applikasjoner å dele", 0).show();
                    }
                } else {
                    return;
                }
                return;
            default:
                WishListProductsFragment wishListProductsFragment2 = (WishListProductsFragment) this.holder.delegateFragment;
                // The dialog is built on the fragment's context, so the fragment must be attached
                // when the button is tapped.
                AlertDialog.Builder builder = new AlertDialog.Builder(wishListProductsFragment2.getContext());
                builder.setTitle(wishListProductsFragment2.getString(R.string.add_to_cart_dialog_title)).setMessage(wishListProductsFragment2.getString(R.string.add_to_cart_dialog_message));
                builder.setNegativeButton(R.string.no, new DialogDismissListener(12));
                // Only the yes button's listener receives the fragment, so any work on the list
                // starts from there.
                builder.setPositiveButton(R.string.yes, new DialogButtonListener(5, wishListProductsFragment2));
                builder.show();
                return;
        }
    }
}
