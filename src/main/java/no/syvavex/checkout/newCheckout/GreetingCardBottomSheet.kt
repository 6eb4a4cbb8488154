/*
 * Lets the shopper enter the recipient, sender and message for a greeting card in a bottom sheet,
 * prefilled from the cart or the logged-in user. The listener constructor inflates the layout,
 * wires the three inputs to this class as their TextWatcher, and then prefills them; every edit
 * reruns the check that enables both save buttons. Saving builds a GreetingCard from the fields,
 * sends it through the delivery presenter, and reports the result to GreetingCardListener when the
 * presenter completes. Presenter errors come back through showErrorMessage and are passed on to
 * the same listener.
 */
package no.syvavex.checkout.newCheckout

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.calvitro.mobile.lib.commerce.data.order.Cart
import com.calvitro.mobile.lib.commerce.data.store.PointOfService

import no.syvavex.R
import no.syvavex.cart.CartHelperSingleton
import no.syvavex.checkout.delivery.CheckoutDeliveryContract
import no.syvavex.checkout.delivery.CheckoutDeliveryPresenter
import no.syvavex.hybris.HybrisUtil
import no.syvavex.model.GreetingCard
import no.syvavex.view.Extensions

import timber.log.Timber

class GreetingCardBottomSheet : BottomSheetDialog, TextWatcher, CheckoutDeliveryContract.ViewOps {

    /**
     * Created on first access with this sheet as its view. That first access is in
     * saveGreetingCard, so a sheet that is never saved never builds a presenter.
     */
    val presenter: CheckoutDeliveryContract.PresenterInterface by lazy { CheckoutDeliveryPresenter(this) }

    private var bottomSheetView: View? = null
    private var greetingsTo: TextInputEditText? = null
    private var greetingsFrom: TextInputEditText? = null
    private var greetingMessage: EditText? = null
    private var saveButton: Button? = null
    private var topSaveButton: TextView? = null
    var mContext: Context? = null
    var mListener: GreetingCardListener? = null

    constructor(context: Context, theme: Int) : super(context, theme) {}

    /**
     * Only this constructor inflates the layout and sets the listener. With the other two
     * constructors every view field stays null, so the ?. calls elsewhere do nothing.
     */
    constructor(context: Context, listener: GreetingCardListener) : super(context) {
        mContext = context.applicationContext
        mListener = listener
        setDialogView()
    }

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener)

    interface GreetingCardListener {
        fun onError(throwable: Throwable)
        fun onCardUpdated(to: String, from: String, message: String)
    }

    /**
     * The views must exist before the listeners are attached, so setContentView comes before any
     * findViewById. prefillCard runs last so its setText calls reach the attached TextWatchers and
     * update the save buttons' enabled state.
     */
    private fun setDialogView() {
        bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_greetings, null)
        if (bottomSheetView != null) {
            setContentView(bottomSheetView!!)
        }
        topSaveButton = this.findViewById<TextView?>(R.id.save_button)
        greetingsTo = this.findViewById<TextInputEditText?>(R.id.greeting_to)
        greetingsTo?.addTextChangedListener(this)
        greetingsFrom = this.findViewById<TextInputEditText?>(R.id.greeting_from)
        greetingsFrom?.addTextChangedListener(this)
        greetingMessage = this.findViewById<EditText?>(R.id.greeting_message)
        greetingMessage?.addTextChangedListener(this)
        // Only the top button starts disabled; the bottom button waits for the first onTextChanged
        // before its state is set.
        topSaveButton?.isEnabled = false
        topSaveButton?.setOnClickListener {
            saveGreetingCard()
            dismiss()
        }
        saveButton = this.findViewById<Button?>(R.id.btn_save)
        saveButton?.setOnClickListener {
            saveGreetingCard()
            dismiss()
        }
        addFocusChangeListeners()
        prefillCard()
    }

    // Expands the sheet fully whenever a show listener is set.
    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(listener)
        (bottomSheetView?.parent as? View)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from<View?>(it)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun addFocusChangeListeners() {
        greetingsTo?.let { Extensions.addCleartextFocusListener(it) }
        greetingsFrom?.let { Extensions.addCleartextFocusListener(it) }
    }

    /**
     * Values already stored on the cart win. Otherwise the sender defaults to the user's name, and
     * the recipient defaults to the delivery name, e.g. first name "A" and last name "B" give "A
     * B". If the user's name is also "A B", the recipient is left empty so the card does not go
     * from a person to that same person.
     */
    private fun prefillCard() {
        val user = HybrisUtil.getUser()
        CartHelperSingleton.getCart { cart: Cart ->
            if (cart.greetingCardFrom != null) {
                greetingsFrom?.setText(cart.greetingCardFrom)
            } else {
                user?.let {
                    greetingsFrom?.setText(user.name)
                }
            }
            if (cart.greetingCardTo != null) {
                greetingsTo?.setText(cart.greetingCardTo)
            } else if (cart.deliveryAddress != null) {
                val name: String = cart.deliveryAddress.firstName + " " + cart.deliveryAddress.lastName
                if (user == null || name != user.name) {
                    greetingsTo?.setText(name)
                }
            }
            if (cart.greetingCardMessage != null) {
                greetingMessage?.setText(cart.greetingCardMessage)
            }
        }
    }

    /**
     * The listener is called only from the presenter's completion callback, with the field text
     * read again at that moment rather than the values that were sent.
     */
    private fun saveGreetingCard() {
        val newGreetingCard = GreetingCard()
        newGreetingCard.to = greetingsTo?.text.toString()
        newGreetingCard.from = greetingsFrom?.text.toString()
        newGreetingCard.message = greetingMessage?.text.toString()

        presenter.updateGreetingCard(newGreetingCard) {
            mListener?.onCardUpdated(
                greetingsTo?.text.toString(),
                greetingsFrom?.text.toString(),
                greetingMessage?.text.toString()
            )
        }
    }

    /**
     * The parameters are ignored. All three fields are checked on every change, so an edit in one
     * field can enable or disable the buttons for the whole card.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // enable buttons if all 3 input fields are filled
        val greetingCardValid = greetingsTo?.text?.isNotEmpty() == true &&
                greetingsFrom?.text?.isNotEmpty() == true &&
                greetingMessage?.text?.isNotEmpty() == true
        topSaveButton?.isEnabled = greetingCardValid
        saveButton?.isEnabled = greetingCardValid
    }

    /**
     * Presenter failures for the greeting-card update end up here and are passed on to the
     * caller's listener.
     */
    override fun showErrorMessage(throwable: Throwable) {
        Timber.e("no.syvavex.util.show Error Message !")
        mListener?.onError(throwable)
    }

    /**
     * These presenter callbacks concern loading state, store and delivery mode, which this sheet
     * does not show, so they do nothing here.
     */
    override fun manageViewsWhenLoading(viewsToDisable: List<View>?, setEnabled: Boolean, setLoading: Boolean) {}
    override fun successChangingStore(store: PointOfService) {}
    override fun showUpdateDeliveryModeError(throwable: Throwable) {}
    /**
     * Validation needs only onTextChanged, so the other two TextWatcher callbacks are left empty.
     */
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
