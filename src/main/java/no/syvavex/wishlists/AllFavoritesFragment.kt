package no.syvavex.wishlists

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api2.ShopScope
import app.api2.apiResultCall
import app.api2.throttledApiCall
import app.progress.WishListsAdapter
import app.progress.WishListsDelegate
import app.ui.compose2.showSnackbar
import app.wishlists.ListNameEditorListener
import app.wishlists.ListNameSaveClickListener
import app.wishlists.ListsResponseHandler
import app.wishlists.WishListEditSheet
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlinx.coroutines.launch
import no.syvavex.android.R
import no.syvavex.databinding.FragmentFavoriteListBinding
import no.syvavex.main.MainActivity
import no.syvavex.model.AllLists
import no.syvavex.model.ErrorResponse
import no.syvavex.util.ScreenUtils

/**
 * First screen of the wish list tab: the user's default lists (favourites, purchased, rated) and,
 * after a header row, the lists the user made (GET users/current/wishlists). A row opens the list
 * in WishListProductsFragment; a row's edit button opens WishListEditSheet (rename or delete); the
 * floating button names and creates a new list.
 */
class AllFavoritesFragment : Fragment(), WishListsDelegate {

    companion object {
        // The listener classes of this screen read these only to load this class; none carries a
        // value of its own.
        const val NUM_TABS = 0
        const val INIT_MARKER = 0
        const val initialCount = 0
    }

    // A null entry is the header row that WishListsAdapter puts in front of the user's own lists.
    @JvmField
    val favoritesAdapter = WishListsAdapter(ArrayList<AllLists?>(), this)

    lateinit var addListFab: ExtendedFloatingActionButton

    private var binding: FragmentFavoriteListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFavoriteListBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.favoriteRecycler.layoutManager = LinearLayoutManager(context)
        binding.favoriteRecycler.adapter = favoritesAdapter

        // fragment_favorite_list holds no button of its own, so the button is added to its
        // coordinator, at the bottom end.
        addListFab = ExtendedFloatingActionButton(requireContext())
        addListFab.setIconResource(R.drawable.add)
        addListFab.setText(R.string.wishlists_new_list)
        addListFab.id = R.id.wishlist_new_list_button
        val margin = (16 * resources.displayMetrics.density).toInt()
        val params = CoordinatorLayout.LayoutParams(
            CoordinatorLayout.LayoutParams.WRAP_CONTENT,
            CoordinatorLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.BOTTOM or Gravity.END
        params.setMargins(margin, margin, margin, margin)
        binding.root.addView(addListFab, params)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListFab.setOnClickListener { showListNameDialog(null) }

        // Moves of 12 pixels or less leave the button as it is; going down shrinks it, going up
        // or reaching the top extends it.
        binding?.favoriteRecycler?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 12 && addListFab.isExtended) {
                    addListFab.shrink()
                }
                if (dy < -12 && !addListFab.isExtended) {
                    addListFab.extend()
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    addListFab.extend()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarTitle(getString(R.string.wishlist_tracking_title), false, true, null)
        updatePageData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Loads the lists again. The default lists replace what the adapter holds and the user's own
     * lists follow them, so a reload does not repeat rows.
     */
    fun updatePageData() {
        showProgress(true)
        ShopScope.INSTANCE.launch {
            apiResultCall(ListsResponseHandler(this@AllFavoritesFragment, 1), ListsResponseHandler(this@AllFavoritesFragment, 2))
        }
    }

    /**
     * Called once a list was created or renamed.
     */
    fun reloadFavorites() {
        updatePageData()
    }

    fun showProgress(show: Boolean) {
        val progress = binding?.favoritelistProgress?.root
        if (show) {
            ScreenUtils.show(progress)
        } else {
            ScreenUtils.hide(progress)
        }
    }

    /**
     * editName true (the sheet's rename action) asks for a new name; false (a row's edit button)
     * opens the sheet with the list's actions.
     */
    override fun onListSelected(list: AllLists?, editName: Boolean) {
        if (editName) {
            showListNameDialog(list)
        } else {
            val sheet = WishListEditSheet()
            sheet.list = list
            sheet.listener = this
            sheet.show(requireActivity().supportFragmentManager, "Dialog")
        }
    }

    /**
     * Asks for a list name: a new list when list is null, otherwise a new name for that list. The
     * save button and the keyboard's done action both submit; the dialog stays open until the
     * request succeeds.
     */
    private fun showListNameDialog(list: AllLists?) {
        val dialogInputField = EditText(requireContext())
        dialogInputField.id = R.id.list_name_input
        dialogInputField.setSingleLine()
        dialogInputField.imeOptions = EditorInfo.IME_ACTION_DONE
        dialogInputField.setHint(R.string.product_add_to_list_new_list_unnamed)
        dialogInputField.setText(list?.name)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogInputField)
            .setPositiveButton(R.string.ok_button) { _, _ -> }
            .setNegativeButton(R.string.action_cancel) { dialog, _ -> dialog.cancel() }
            .create()
        val listCode = list?.code
        dialogInputField.setOnEditorActionListener(ListNameEditorListener(this, dialog, listCode))
        // Set once the dialog is shown, so the save button no longer closes the dialog by itself.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(ListNameSaveClickListener(this, dialogInputField, dialog, listCode))
        }
        dialog.show()
    }

    /**
     * listCode null creates a list with the entered name (POST users/current/wishlists/); otherwise
     * the list with that code gets the name (PATCH users/current/wishlists/{listCode}). While the
     * request runs the field and the dialog's buttons are disabled.
     */
    fun submitListName(dialogInputField: EditText, dialog: AlertDialog, listCode: String?) {
        val name = dialogInputField.text.toString()
        if (name.isEmpty()) {
            dialogInputField.error = getString(R.string.product_add_to_list_new_list_unnamed)
            return
        }
        val views = listOf<View>(
            dialogInputField,
            dialog.getButton(AlertDialog.BUTTON_POSITIVE),
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        )
        views.forEach { it.isEnabled = false }
        val onSuccess = {
            dialog.dismiss()
            reloadFavorites()
            views.forEach { it.isEnabled = true }
        }
        val onError = { error: ErrorResponse ->
            showSnackbar(view, error.getFirstMessage())
            views.forEach { it.isEnabled = true }
        }
        if (listCode == null) {
            ShopScope.INSTANCE.loadWishList(name, { _: Any -> onSuccess() }, onError)
        } else {
            ShopScope.INSTANCE.launch { throttledApiCall(onSuccess, onError, listCode, name) }
        }
    }
}
