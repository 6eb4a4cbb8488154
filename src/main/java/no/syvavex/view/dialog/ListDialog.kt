/*
 * A dialog lets the user tick or untick wish lists for one product, and create a new named list
 * that holds it. onCreateDialog reads the product from the arguments, builds an AlertDialog around
 * a RecyclerView whose ListAdapter starts empty, and asks WishListHelper for the lists;
 * wishListUpdated later fills wishLists and the adapter. Checkbox changes go from selectedWishList
 * to WishListHelper and come back through removedOrAddedToWishList, which swaps in the returned
 * product, reloads the lists, informs the delegate and sends a local broadcast. onResume wires the
 * name field and the add button.
 */
package no.syvavex.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.calvitro.mobile.lib.commerce.data.product.Product
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import no.syvavex.R
import no.syvavex.databinding.ListDialogBinding
import no.syvavex.hybris.WishListHelper
import no.syvavex.model.DialogList
import no.syvavex.model.ListOfWishLists
import no.syvavex.model.WishList
import timber.log.Timber

class ListDialog : DialogFragment(), ListAdapter.ListAdapterListener, CoroutineScope,
    WishListHelper.WishListHelperListener {

    /**
     * Host-side callbacks, reached through delegate, for each product change and for each failed
     * wish list update.
     */
    interface ListDialogListeners {
        fun onRemoveOrAddToList(
            oldProduct: Product,
            newProduct: Product,
            wishList: String,
            productAdded: Boolean
        )

        fun wishListUpdateFailed(error: Throwable)
    }

    /**
     * No Job is part of this context, so coroutines started with launch below run on the main
     * thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private var binding: ListDialogBinding? = null
    private var recyclerView: RecyclerView? = null
    private var addToWishListBtn: Button? = null

    /**
     * Null until the first wishListUpdated arrives; until then selectedWishList and the new-list
     * name check find no match.
     */
    private var wishLists: List<DialogList>? = null
    /**
     * Replaced by the product WishListHelper returns after every add or remove, so later calls
     * work on the latest product.
     */
    lateinit var product: Product

    /**
     * Must be set by setDelegate or onAttach before any callback below reads it, or the lateinit
     * access throws.
     */
    private lateinit var delegate: ListDialogListeners
    private var listInput: TextInputLayout? = null
    /**
     * Kept so onResume can detach the previous watcher first; onResume runs on every resume, and
     * each run adds a new watcher.
     */
    private var listWatcher: TextWatcher? = null

    /**
     * Uses the edit text's window token; does nothing when there is no list field.
     */
    fun removeFocus() {
        listInput?.editText?.let {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }


    companion object {
        @JvmStatic
        fun newInstance(product: Product): ListDialog {
            val fragment = ListDialog()
            val args = Bundle()
            args.putSerializable("product", product)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        binding = ListDialogBinding.inflate(LayoutInflater.from(context))

        // Throws if the dialog was created without a "product" argument.
        product = arguments?.get("product") as Product
        // The result comes back asynchronously through wishListUpdated.
        WishListHelper.getUpdatedLists(this, product)

        val builder = AlertDialog.Builder(requireContext())
        val inflater = requireActivity().layoutInflater
        // Pass null as the parent view because its going in the dialog layout
        val layout = binding?.root
        listInput = binding?.listInput
        addToWishListBtn = binding?.addToWishList
        recyclerView = binding?.wishList
        recyclerView?.layoutManager = LinearLayoutManager(context)
        // Starts with an empty map so nothing is shown until wishListUpdated calls replaceList.
        recyclerView?.adapter = ListAdapter(
            emptyMap<String, Boolean>(),
            this
        )


        builder.setView(layout)
            .setCustomTitle(inflater.inflate(R.layout.dialog_title, null))
            .setNegativeButton("Lukk") { _, _ ->
                dismiss()
                removeFocus()
            }

        val d = builder.create()

        // The negative button is styled here because the dialog's buttons only exist once it is
        // shown.
        d.setOnShowListener {
            val negativeButton = d.getButton(AlertDialog.BUTTON_NEGATIVE)
            negativeButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.vmp_blue_stone
                )
            )
        }

        return d
    }

    /**
     * If this runs before attach, onAttach sees the delegate initialized and keeps it.
     */
    fun setDelegate(mDelegate: ListDialogListeners) {
        this.delegate = mDelegate
    }

    override fun onResume() {
        super.onResume()


        val d = dialog as AlertDialog
        val positiveButton = addToWishListBtn
        // Disabled on every resume, so a name must be typed before a new list can be made.
        positiveButton?.isEnabled = false
        if (positiveButton != null) {
            listWatcher?.let { listInput?.editText?.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // Enabled before each change; onTextChanged then disables it again when the
                    // new text is null or blank, so the final state follows the text.
                    positiveButton.isEnabled = true
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    positiveButton.isEnabled = true
                    if (s == null || s.isBlank()) {
                        positiveButton.isEnabled = false
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            }
            listWatcher = watcher
            listInput?.editText?.addTextChangedListener(watcher)

            positiveButton.setOnClickListener {
                // An empty field shows the unnamed-list error instead of creating anything.
                if(listInput?.editText?.text.isNullOrEmpty()){
                    listInput?.error = getString(R.string.product_add_to_list_new_list_unnamed)
                    removeFocus()
                } else {
                    val listName = listInput?.editText?.text.toString()
                    removeFocus()

                    // Exact, case-sensitive comparison with the names already loaded; a null
                    // wishLists gives null here.
                    val matchingWishlist: DialogList? = wishLists?.firstOrNull { list ->
                        list.name == listName
                    }

                    // Only create a new list when no list with that name exists yet
                    if (matchingWishlist == null) {
                        launch {
                            WishListHelper.addAndCreateNewList(
                                listName,
                                product
                            ) { oldProduct: Product, product2: Product?, wishlist: WishList ->
                                product2?.let {
                                    // Mirrors removedOrAddedToWishList: adopt the returned
                                    // product, reload the lists, broadcast it, and report it to
                                    // the delegate as added.
                                    this@ListDialog.product = product2
                                    WishListHelper.getUpdatedLists(this@ListDialog, this@ListDialog.product)
                                    val intent = Intent("BROADCAST_UPDATE_LIST")
                                    intent.putExtra("product", this@ListDialog.product as java.io.Serializable)
                                    context?.let { it1 ->
                                        LocalBroadcastManager.getInstance(it1).sendBroadcast(
                                            intent
                                        )
                                    }
                                    delegate.onRemoveOrAddToList(oldProduct, product2, wishlist.code, true)
                                }
                            }
                            // Clearing the text fires the watcher, whose onTextChanged sees blank
                            // text and disables the add button again.
                            listInput?.editText?.setText("")
                            removeFocus()
                        }
                    }
                }

            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without setDelegate, the fragment shown in R.id.container of the parent fragment manager
        // must implement the listener; a failed cast is rethrown with a clearer message.
        if (!::delegate.isInitialized) {
            try {
                delegate = parentFragmentManager.findFragmentById(R.id.container) as ListDialogListeners
            } catch (e: ClassCastException) {
                throw ClassCastException("$activity must implement ListDialogListeners")
            }
        } else {
            Timber.v("Delegate already initialized by setDelegate method!, Yeahhhhh")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Called by ListAdapter with the list's name; a name not among the loaded lists is ignored.
     */
    override fun selectedWishList(wishList: String, checked: Boolean) {
        Timber.d("Selected a list with checked = $checked.")

        val list: DialogList? = wishLists?.firstOrNull { list ->
            list.name == wishList
        }
        if (list == null) return

        if (checked) {
            WishListHelper.addToWishList(list, product, this)
        } else {
            WishListHelper.removeProductFromList(list, product, this)
        }
    }

    /**
     * WishListHelper's result for an add or remove; newProduct carries the updated list
     * membership.
     */
    override fun removedOrAddedToWishList(
        wishlist: DialogList,
        oldProduct: Product,
        newProduct: Product,
        productAdded: Boolean
    ) {
        product = newProduct
        WishListHelper.getUpdatedLists(this, product)

        delegate.onRemoveOrAddToList(oldProduct, newProduct, wishlist.code, productAdded)

        // Other screens listening for "BROADCAST_UPDATE_LIST" receive the new product so they can
        // refresh.
        val intent = Intent("BROADCAST_UPDATE_LIST")
        intent.putExtra("product", newProduct as java.io.Serializable)
        context?.let { it1 ->
            LocalBroadcastManager.getInstance(it1).sendBroadcast(
                intent
            )
        }
    }

    /**
     * A null result or null lists leaves the dialog unchanged. The map holds name to inList: lists
     * A (inList true) and B (false) give {A=true, B=false}; with duplicate names the later list's
     * value wins, since the accumulator is ignored.
     */
    override fun wishListUpdated(listOfWishLists: ListOfWishLists?, product: Product?) {
        listOfWishLists?.let {

            listOfWishLists.lists?.let { lists ->
                wishLists = lists

                // List name -> whether the product is in that list
                val m = lists.groupingBy { it.name }
                    .aggregate { _, _: Boolean?, element, _ -> element.inList }
                (recyclerView?.adapter as ListAdapter).replaceList(m)
            }

        }
    }

    /**
     * Forwarded unchanged so the host decides how to report the error.
     */
    override fun wishListUpdateFailed(error: Throwable) {
        delegate.wishListUpdateFailed(error)
    }


}
