/*
 * Shows a dialog listing the wish lists for one product, with a text field and a button for
 * creating a new list. createListDialog places the product in the arguments, and onCreateDialog
 * reads it back, binds the views and sets this fragment as the list adapter's delegate. onAttach
 * resolves the callback listener unless one was already assigned. Each onResume re-arms the add
 * button and its text watcher. When a list changes, updateProduct swaps in the new product,
 * notifies the listener and sends a local "BROADCAST_UPDATE_LIST" broadcast.
 */
package app.wishlist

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
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.Analytics
import app.api.AddressState
import app.api.ProductListActions
import com.google.android.material.textfield.TextInputLayout
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import no.syvavex.android.R
import no.syvavex.databinding.ListDialogBinding
import no.syvavex.model.DialogList
import no.syvavex.model.data.product.Product
import no.syvavex.model.data.product.ProductUserData

class ListDialog : DialogFragment(), WishListDelegate, CoroutineScope, AddressState {

    /**
     * Can be assigned before attach. Otherwise onAttach takes it from the fragment in
     * R.id.container, and showError and updateProduct depend on it.
     */
    lateinit var listener: WishListCallback
    /**
     * Set from the "product" argument in onCreateDialog and replaced by updateProduct.
     */
    lateinit var product: Product
    var wishListView: RecyclerView? = null
    @JvmField var nameInput: TextInputLayout? = null
    private var addButton: Button? = null
    private var binding: ListDialogBinding? = null
    /**
     * Kept so onResume can remove the previous watcher. Without that, each resume would stack
     * another listener on the same field.
     */
    private var nameWatcher: TextWatcher? = null
    var lists: List<DialogList>? = null

    /**
     * Coroutines started in this scope run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    companion object {
        /** Read by the listener classes of this dialog only to load this class. */
        const val INIT_MARKER = 0

        /** Read by DialogButtonListener only to load this class. */
        const val DEFAULT_FLAG = 0

        /** The dialog for [product], which it reads back from its "product" argument. */
        @JvmStatic
        fun createListDialog(product: Product): ListDialog =
            ListDialog().apply { arguments = bundleOf("product" to product) }
    }

    /**
     * Returns a copy and leaves the dialog's product unchanged. For example,
     * productWithUserData(u).productUserData is u, while product keeps its old data.
     */
    fun productWithUserData(userData: ProductUserData): Product {
        return product.copy(productUserData = userData)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ListDialogBinding.inflate(LayoutInflater.from(getContext()))
        // The dialog must be created through createListDialog, because without a "product"
        // argument this cast throws.
        product = arguments?.get("product") as Product

        ProductListActions.loadProduct(this, product)
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val layoutInflater = requireActivity().layoutInflater

        val root = binding?.root
        nameInput = binding?.listInput
        addButton = binding?.addToWishList
        wishListView = binding?.wishList
        wishListView?.layoutManager = LinearLayoutManager(getContext())
        // The adapter gets this fragment as its WishListDelegate.
        wishListView?.adapter = WishListAdapter(this)

        dialogBuilder.setView(root)

        // Inflating with a null parent means the title root's own layout params are not applied.
        val titleView = layoutInflater.inflate(R.layout.dialog_title, null)
        dialogBuilder.setCustomTitle(titleView)

        // The keyboard is hidden before dismissing so it does not stay open after the dialog
        // closes.
        dialogBuilder.setNegativeButton("Lukk") { _, _ ->
            hideKeyboard()
            dismiss()
        }

        val dialog = dialogBuilder.create()
        dialog.setOnShowListener(DialogShowListener(dialog, this))

        return dialog
    }

    fun hideKeyboard() {
        nameInput?.editText?.let {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun showError(error: Throwable) {
        listener.onError(error)
    }

    fun updateProduct(wishlist: DialogList, oldProduct: Product, newProduct: Product, inList: Boolean) {
        // The product is replaced first so loadProduct and the listener both see the new version.
        // The broadcast is skipped when the fragment has no context.
        product = newProduct
        ProductListActions.loadProduct(this, product)
        listener.onWishListUpdated(oldProduct, newProduct, wishlist.code, inList)
        val intent = Intent("BROADCAST_UPDATE_LIST")
        intent.putExtra("product", newProduct)
        val context = getContext()
        if (context != null) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!this::listener.isInitialized) {
            try {
                // Any failure to cast the container fragment is rethrown as ClassCastException
                // naming the activity.
                val fragmentManager = parentFragmentManager
                val fragment = fragmentManager.findFragmentById(R.id.container)
                listener = fragment as WishListCallback
            } catch (e: ClassCastException) {
                throw ClassCastException("${getActivity()} must implement ListDialogListeners")
            }
        } else {
            d9.i_2.k()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding, and onCreateDialog inflates a new one next time.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val dialog = getDialog() as AlertDialog
        val addButton = this.addButton
        if (addButton != null) {
            // The button starts disabled on every resume, so text left in the field does not
            // enable it until the user edits it.
            addButton.isEnabled = false
        }
        val activity = getActivity()
        if (activity != null) {
            Analytics.logScreenView(activity, getString(R.string.my_lists))
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (addButton != null) {
                    // Typing "a" enables the button, and deleting back to empty disables it again.
                    addButton.isEnabled = !s.isNullOrEmpty()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        // The old watcher is removed before the new one is added, so only one watcher is active.
        nameWatcher?.let { nameInput?.editText?.removeTextChangedListener(it) }
        nameWatcher = watcher
        nameInput?.editText?.addTextChangedListener(watcher)
        if (addButton != null) {
            addButton.setOnClickListener {
                val editText = nameInput?.editText
                // The typed name goes to SaveWishListJob. Clearing the field afterwards fires the
                // watcher with empty text, which disables the button again.
                SaveWishListJob(editText?.text.toString(), this, null).invoke(this, null)
                editText?.setText("")
                hideKeyboard()
            }
        }
    }

}
