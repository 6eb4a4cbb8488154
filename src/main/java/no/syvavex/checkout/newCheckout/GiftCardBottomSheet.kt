/*
 * Collects a gift card number and PIN in a bottom sheet, checks the card's balance against the
 * cart total as the user types, and adds the card when OK is pressed. Each edit to either field
 * runs the balance check once both values pass the length and digit rule. The presenter's callback
 * then fills the balance and info views. The OK button stays hidden until that reply shows the
 * card covers the total or at least holds a positive amount. Adding the card notifies the listener
 * and closes the sheet, while errors arrive through the two error methods.
 */
package no.syvavex.checkout.newCheckout

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText

import java.math.BigDecimal

import no.syvavex.R
import no.syvavex.cart.CartHelperSingleton
import no.syvavex.checkout.payment.CheckoutPaymentContract
import no.syvavex.checkout.payment.CheckoutPaymentPresenter
import ui.showView as show
import no.syvavex.view.hideKeyboard
import no.syvavex.view.removeTextViewDrawableColor
import no.syvavex.view.setTextViewDrawableColor

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

class GiftCardBottomSheet : BottomSheetDialog, TextWatcher, CheckoutPaymentContract.ViewOps {

    private var giftcardNumber: TextInputEditText? = null
    private var giftcardPin: TextInputEditText? = null
    private var balanceContainer: View? = null

    private var paymentGiftCardInfo: View? = null
    private var txtPaymentGiftCardInfo: TextView? = null
    private var mGiftCardBalance: TextView? = null
    private var okButton: TextView? = null
    /**
     * Built on first use with this sheet as its view, so the presenter's error reports land in
     * showErrorMessage and showGiftCardError.
     */
    val presenter: CheckoutPaymentContract.PresenterInterface by lazy {
        CheckoutPaymentPresenter(this)
    }
    /**
     * Holds the application context rather than the one passed in, and resolves every string and
     * color the sheet shows.
     */
    private var mContext: Context? = null
    private var mListener: GiftCardListener? = null

    /**
     * Logs the error and hands it to the listener without touching any view of the sheet.
     */
    override fun showErrorMessage(throwable: Throwable) {
        Timber.e("Error: ${throwable.localizedMessage}")
        mListener?.onError(throwable)
    }

    /**
     * The crimson drawable color is skipped when no context was stored, but the message text is
     * still set.
     */
    override fun showGiftCardError(throwable: Throwable) {
        val errorMessage = throwable.localizedMessage
        mContext?.let {
            txtPaymentGiftCardInfo.setTextViewDrawableColor(
                it.resources.getColor(R.color.vmp_crimson, null)
            )
        }
        txtPaymentGiftCardInfo?.text = errorMessage
    }

    interface GiftCardListener {
        fun onError(throwable: Throwable)
        fun onCardUpdated()
    }

    /**
     * Left empty, so loading requests from the presenter change nothing on this sheet.
     */
    override fun manageViewsWhenLoading(
        viewsToDisable: List<View>?,
        setEnabled: Boolean,
        setLoading: Boolean
    ) {
    }

    /**
     * Only this constructor stores a listener and inflates the layout; the other two go straight
     * to the superclass, leaving every view field null so each step that uses them is skipped.
     */
    constructor(context: Context, listener: GiftCardListener) : super(context) {
        mContext = context.applicationContext
        mListener = listener
        setDialogView()
    }

    constructor(context: Context, theme: Int) : super(context, theme)
    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener
    ) : super(context, cancelable, cancelListener)

    // Card number needs at least 10 digits, PIN at least 4 digits
    private fun isGiftCardValuesValid(): Boolean {
        val number = giftcardNumber?.text
        val pin = giftcardPin?.text

        // Lengths are checked before isNumeric, which is false for empty input and accepts any
        // Unicode digit; "123456789" fails on length and "12345678a0" fails on digits.
        return (number?.length ?: 0) >= 10 && StringUtils.isNumeric(number) &&
                (pin?.length ?: 0) >= 4 && StringUtils.isNumeric(pin)
    }


    private fun setDialogView() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_gift_card, null)
        setContentView(view)

        giftcardNumber = findViewById(R.id.giftcard_number)
        // The sheet watches both fields itself, so every keystroke in either one sends a new
        // balance request once the values are valid.
        giftcardNumber?.addTextChangedListener(this)
        giftcardPin = findViewById(R.id.giftcard_pin)
        giftcardPin?.addTextChangedListener(this)
        balanceContainer = findViewById(R.id.balance_container)
        paymentGiftCardInfo = findViewById(R.id.giftcard_info)
        txtPaymentGiftCardInfo = findViewById(R.id.giftcard_info_text)
        mGiftCardBalance = findViewById(R.id.giftcard_balance)
        okButton = findViewById(R.id.ok_button)
        okButton?.setOnClickListener {
            addGiftcard()
        }

    }

    /**
     * Validates again before sending, since the OK button keeps its last state when an edit makes
     * the fields invalid.
     */
    private fun addGiftcard() {
        if (isGiftCardValuesValid()) {
            val number = giftcardNumber?.text.toString()
            val pin = giftcardPin?.text.toString()

            // Passes null where the balance check passes the input fields; the callback tells the
            // listener first and then dismisses the sheet.
            presenter.addGiftCard(number, pin, null) {
                mListener?.onCardUpdated()
                dismiss()
            }
        }
    }

    private fun compareGiftcardBalance() {
        if (isGiftCardValuesValid()) {
            giftcardPin?.hideKeyboard()
            txtPaymentGiftCardInfo?.let {
                it.removeTextViewDrawableColor()
                it.text = mContext?.getString(R.string.strLoading)
                paymentGiftCardInfo?.show()
            }
            // Resets the balance and info texts so no figure from an earlier card stays on screen
            // while the request is pending.
            mGiftCardBalance?.text = mContext?.getString(R.string.str_zero_balance)
            // The OK button is offered again only once the new card's balance has been checked.
            okButton?.visibility = View.GONE
            val number = giftcardNumber?.text.toString()
            val pin = giftcardPin?.text.toString()

            presenter.giftCardBalance(
                number,
                pin,
                listOfNotNull(giftcardNumber, giftcardPin)
            ) { giftBalance ->
                balanceContainer?.show()
                mGiftCardBalance?.text = giftBalance.formattedValue
                // When the cart has no total, the info text keeps the loading message and OK stays
                // hidden.
                CartHelperSingleton.getCart { cart ->
                    val total = cart.totalPriceWithTax
                    if (total != null) {
                        // BigDecimal.compareTo ignores scale and returns only -1, 0 or 1, so a
                        // balance of 500.00 against a total of 500 counts as enough.
                        when (giftBalance.value.compareTo(total.value)) {
                            0, 1 -> {
                                txtPaymentGiftCardInfo?.text =
                                        mContext?.getString(R.string.checkout_giftcard_enough)
                                okButton?.show()
                            }

                            -1 -> {
                                // With a balance of 300 and a total of 450 the difference is 150,
                                // formatted with the price pattern into the not-enough message.
                                val difference = total.value?.subtract(giftBalance.value)
                                if (difference != null && difference > BigDecimal.ZERO) {
                                    mContext?.let {
                                        val amountText =
                                            String.format(
                                                it.resources.getString(R.string.product_price_pattern),
                                                difference
                                            )
                                        txtPaymentGiftCardInfo?.text =
                                                it.getString(
                                                    R.string.checkout_giftcard_not_enough,
                                                    amountText
                                                )
                                        // A card with some balance can still be added to pay part
                                        // of the total; with a zero balance OK stays hidden.
                                        if (giftBalance.value > BigDecimal.ZERO) {
                                            okButton?.show()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        compareGiftcardBalance()
    }
}
