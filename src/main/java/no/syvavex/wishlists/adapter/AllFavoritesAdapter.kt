/*
 * Lists the user's wish lists in a RecyclerView, where a null entry stands for a header row with a
 * new-list button and each non-null entry is a list row. getItemViewType maps null to
 * VIEW_TYPE_LOADING and non-null to VIEW_TYPE_ITEM. onCreateViewHolder turns every type other than
 * VIEW_TYPE_ITEM into a HeaderHolder, and onBindViewHolder dispatches by holder class. Clicks from
 * both holders go to the FavoritesInterface delegate, which also receives the edit and delete
 * actions from EditListBottomSheet.
 */
package no.syvavex.wishlists.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import no.syvavex.R
import no.syvavex.databinding.ItemFavoriteListListitemBinding
import no.syvavex.databinding.ItemFavouriteListHeaderBinding
import no.syvavex.model.AllLists
import no.syvavex.model.WishList
import no.syvavex.util.ScreenUtils

class AllFavoritesAdapter(private val wishLists: MutableList<AllLists?>, val delegate: FavoritesInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The inner returns leave the function at once; for example, [null, A, B] gives LOADING,
        // ITEM, ITEM, so position 0 becomes the header.
        return wishLists[position]?.let { return VIEW_TYPE_ITEM }
                ?: return VIEW_TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RecyclerView.ViewHolder
        // Any type that is not VIEW_TYPE_ITEM, not only VIEW_TYPE_LOADING, falls into the header
        // branch.
        if (viewType == VIEW_TYPE_ITEM) {
            val view = ItemFavoriteListListitemBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            binding = AllFavoritesHolder(view, delegate)
        } else {
            val view = ItemFavouriteListHeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false)
            binding = HeaderHolder(view, delegate)
        }

        return binding
    }

    override fun getItemCount(): Int {
        return wishLists.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AllFavoritesHolder) {
            holder.bind(wishLists[position])
        } else if (holder is HeaderHolder) {
            holder.bind()
        }
    }

    /**
     * Without isCustomLists the contents are replaced. With it, the lists are appended after
     * whatever is already held, preceded by a null that becomes a header row; an empty adapter
     * given [A, B] ends up holding [null, A, B].
     */
    fun replaceList(list: List<AllLists>, isCustomLists:Boolean = false) {
        if (!isCustomLists) {
            wishLists.clear()
            wishLists.addAll(list)
        }else{
            val customWishLists: MutableList<AllLists?>  = list.toMutableList()
            customWishLists.add(0, null)

            wishLists.addAll(customWishLists)
        }

        // Both branches can shift every position, so the whole list is refreshed.
        notifyDataSetChanged()
    }

    class AllFavoritesHolder(val view: ItemFavoriteListListitemBinding, val delegate: FavoritesInterface) : RecyclerView.ViewHolder(view.root) {

        val context = itemView.context;

        fun bind(whishList: AllLists?) {
            getListDrawable(whishList?.code)?.let { view.itemIsFavoritelist.setImageDrawable(it) }
            view.itemListname.text = whishList?.name;
            // The count and its suffix are written only when numberOfEntries is non-null; exactly
            // 1 picks the singular string, and 0 or any other value picks the plural.
            whishList?.numberOfEntries?.also {
                view.itemListcount.text = it.toString();

                if (it == 1) {
                    view.itemListcountPost.text = itemView.context.getString(R.string.wishlists_itemcount_post_singular)
                } else {
                    view.itemListcountPost.text = itemView.context.getString(R.string.wishlists_itemcount_post_plural)
                }
            }


            // The edit button shows only when userDefined is true; a null list or a null flag
            // hides it.
            showOrHideButtons(whishList?.userDefined == true);

            itemView.setOnClickListener {
                delegate.listClicked(whishList?.code)
            }
            view.imgListEdit.setOnClickListener {
                delegate.editClicked(whishList, false)
            }
        }

        private fun getListDrawable(code: String?): Drawable? {
            // Built-in lists are recognised by their code and each gets its own icon; any other
            // code, null included, gets the generic list icon.
            if (code == WishList.FAVORITE_CODE) {
                return ContextCompat.getDrawable(context, R.drawable.favoritt_tom)
            }
            if (code == WishList.PURCHASED_PRODUCTS_CODE) {
                return ContextCompat.getDrawable(context, R.drawable.handlekurv)
            }
            if (code == WishList.RATED_PRODUCTS_CODE) {
                return ContextCompat.getDrawable(context, R.drawable.varer_kommentert)
            }
            return ContextCompat.getDrawable(context, R.drawable.liste_check);
        }

        private fun showOrHideButtons(userDefined: Boolean) {
            if (userDefined) {
                ScreenUtils.show(view.imgListEdit)
            } else {
                ScreenUtils.hide(view.imgListEdit)
            }
        }

    }

    class HeaderHolder(val view: ItemFavouriteListHeaderBinding, val delegate: FavoritesInterface) : RecyclerView.ViewHolder(view.root) {
        fun bind() {
            view.newList.setOnClickListener {
                delegate.newListClicked()
            }
        }
    }


    /**
     * Callbacks for the screen that hosts the lists; the code arguments are null when the row's
     * list is null.
     */
    interface FavoritesInterface {
        fun newListClicked()

        fun editClicked(wishList: AllLists?, editName: Boolean)

        fun listClicked(code: String?)

        fun deleteClicked(code: String?)
    }
}
