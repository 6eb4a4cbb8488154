/*
 * Shows a form for a receiver's first and last name, phone, street address, postal code and city,
 * and hands the entered values to ReceiverPresenter to save. onCreateView inflates the layout,
 * checks that the required child views exist and stores the binding. onViewCreated fills the form
 * from an "OPEN_ADDRESS" argument when one is present, which switches the fragment into update
 * mode. onStart then sets the button label and the host's title, installs the save click handler
 * and, once per view, attaches the field listeners. onDestroyView releases the binding and resets
 * the listener flag so that a recreated view is wired up again.
 */
package no.syvavex.checkout.receiver

import app.address2.FieldTextWatcher
import app.address2.ReceiverPresenter
import app.address2.ReceiverView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.compose2.ViewFinder
import app.ui.compose2.attachFocusClearListener
import app.ui.product.ShopComposablesKt
import java.util.regex.Pattern
import no.syvavex.android.R
import no.syvavex.cart.CartActivity
import no.syvavex.main.MainActivity
import no.syvavex.model.data.user.Address
import no.syvavex.databinding.ContentReceiverAddressBinding as ReceiverAddressBinding
import no.syvavex.databinding.FragmentReceiverAddressBinding as CardSelectBinding
import utils.setTextNormal

class ReceiverFragment : Fragment(), ReceiverView {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every use goes through a safe call for that reason.
     */
    @JvmField var binding: CardSelectBinding? = null

    /** The binding for Java callers that read it through the getter (FieldTextWatcher). */
    fun getBinding(): CardSelectBinding? = binding
    /**
     * True only when an address was passed in the arguments. It picks the button label and title
     * in onStart and is forwarded to saveAddress.
     */
    @JvmField var isUpdate: Boolean = false
    /**
     * Guards the one-time listener setup in onStart. onStart runs again each time the fragment
     * returns from stopped, and without this flag it would stack duplicate listeners.
     */
    private var listenersAttached = false
    @JvmField var address: Address? = null
    /**
     * The presenter is given this fragment, and onViewCreated reaches the views back through its
     * viewRef.
     */
    @JvmField val refHolder = ReceiverPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_receiver_address, container, false)

        // Looks up a child view that the layout must contain, failing with its resource name otherwise
        fun <T : View> requiredView(parent: View, id: Int): T {
            // The cast to T is unchecked, so a view of the wrong class fails with
            // ClassCastException where the result is assigned, not here.
            @Suppress("UNCHECKED_CAST")
            return ViewFinder.findChildViewById(parent, id) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))
        }

        // Each lookup runs only so that inflation fails with the missing view's resource name;
        // apart from contentView and rootView, the results are not used further.
        val contentView = requiredView<View>(rootView, R.id.content_receiver_address)
        val addressCity = requiredView<TextView>(contentView, R.id.address_city)
        val addressFirstName = requiredView<TextInputEditText>(contentView, R.id.address_first_name)
        val addressLastName = requiredView<TextInputEditText>(contentView, R.id.address_last_name)
        val addressReceiverAddress = requiredView<TextInputEditText>(contentView, R.id.address_receiver_address)
        val addressReceiverPhone = requiredView<TextInputEditText>(contentView, R.id.address_receiver_phone)
        val addressZipCode = requiredView<TextInputEditText>(contentView, R.id.address_zip_code)
        val changeAddressContainer = requiredView<TextInputLayout>(contentView, R.id.change_address_container)
        val firstNameContainer = requiredView<TextInputLayout>(contentView, R.id.firstName_container)
        val handleAddressButton = requiredView<Button>(contentView, R.id.handle_address_button)
        val lastNameContainer = requiredView<TextInputLayout>(contentView, R.id.lastName_container)
        val phoneContainer = requiredView<TextInputLayout>(contentView, R.id.phone_container)
        val zipCodeContainer = requiredView<TextInputLayout>(contentView, R.id.zip_code_container)
        val content = ReceiverAddressBinding.bind(contentView as ConstraintLayout)
        val coordinator = rootView as CoordinatorLayout
        // The binding is stored before the root is returned, so onViewCreated and onStart can read
        // it.
        return CardSelectBinding.bind(coordinator).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Resetting the flag lets onStart attach listeners to the new views after the view is
        // recreated.
        listenersAttached = false
    }

    override fun onStart() {
        super.onStart()
        // With no binding, onStart configures nothing.
        binding?.contentReceiverAddress?.let {content ->
            with(content.handleAddressButton){
                if (isUpdate){
                    text = getString(R.string.update_address)
                    // In update mode only a MainActivity host gets a new title. Any other host
                    // keeps its current title.
                    if (activity is MainActivity) {
                        (activity as MainActivity).setActionBarTitle(getString(R.string.address_update_title))
                    }
                } else {
                    text = getString(R.string.add_address)
                    // Cart hosts set the title through setToolbarTitle and main hosts through
                    // setActionBarTitle. Any other host is left unchanged.
                    if (activity is CartActivity) {
                        (activity as CartActivity).setToolbarTitle(getString(R.string.address_add_title))
                    } else if (activity is MainActivity) {
                        (activity as MainActivity).setActionBarTitle(getString(R.string.address_add_title))
                    }
                }
                // The button starts disabled on every start, and nothing in this file enables it
                // again.
                isEnabled = false
                setOnClickListener {
                    // Only the length is checked. For example, "0150" triggers a save, while "015"
                    // or "01500" makes the click do nothing. Non-digit text of length 4 also
                    // passes.
                    if (content.addressZipCode.text.toString().length == 4) {
                        val kommuneID = content.addressZipCode.text.toString()
                        // address is null when adding and holds the prefilled address when
                        // updating. The field texts are passed as they are, with the postal code
                        // sent as kommuneID.
                        refHolder.saveAddress(isUpdate, address, content.addressFirstName.text.toString(), content.addressLastName.text.toString(),
                            content.addressReceiverPhone.text.toString(), content.addressReceiverAddress.text.toString(), kommuneID, content.addressCity.text.toString())
                    }
                }
            }
            if (!listenersAttached) {
            listenersAttached = true
            addTextWatchers()
            binding?.contentReceiverAddress?.addressFirstName?.attachFocusClearListener()
            binding?.contentReceiverAddress?.addressLastName?.attachFocusClearListener()
            binding?.contentReceiverAddress?.addressReceiverPhone?.attachFocusClearListener()
            binding?.contentReceiverAddress?.addressReceiverAddress?.attachFocusClearListener()
            binding?.contentReceiverAddress?.addressZipCode?.attachFocusClearListener()
            // The postal code field gets a second FieldTextWatcher, built from the content
            // binding, on top of the one added by addTextWatchers.
            content.addressZipCode.addTextChangedListener(
                FieldTextWatcher(content, this)
            )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // An address passed in the arguments is being edited, so prefill the form with it
        if (arguments != null && this.requireArguments().containsKey("OPEN_ADDRESS")) {
            // The cast throws if the stored value is null or not an Address.
            address = arguments?.getSerializable("OPEN_ADDRESS") as Address
            isUpdate = true
            // Empty values are skipped, so the field keeps its text. If the presenter's view
            // reference yields null, no field is filled.
            address?.firstName
                ?.takeIf { it.isNotEmpty()}
                ?.let { (refHolder.viewRef.get() as ReceiverFragment?)?.binding?.contentReceiverAddress?.addressFirstName?.setTextNormal(it)}
            address?.lastName
                ?.takeIf { it.isNotEmpty()}
                ?.let { (refHolder.viewRef.get() as ReceiverFragment?)?.binding?.contentReceiverAddress?.addressLastName?.setTextNormal(it)}
            val phone = address?.phone
            // The pattern requires exactly eight digits. For example, "12345678" matches, while
            // "+4712345678" or "1234 5678" do not.
            val pattern = "^[0-9]{8}$".toRegex()
            // A missing or malformed phone number puts an error on the phone container. A
            // malformed non-null number is still shown so the user can correct it.
            if (phone == null || !Pattern.compile(pattern.pattern).matcher(phone).matches()) {
                (refHolder.viewRef.get() as ReceiverFragment?)?.binding?.contentReceiverAddress?.phoneContainer?.error = "Telefonnummer m\u00e5 inneholde 8 tall"
                phone?.let { (refHolder.viewRef.get() as ReceiverFragment?)?.binding?.contentReceiverAddress?.addressReceiverPhone?.setTextNormal(it) }
            }
            // A valid number is filled in without an error. Together with the branch above, every
            // non-null phone ends up in the field.
            if (phone != null && Pattern.compile(pattern.pattern).matcher(phone).matches() ){
                phone.let { (refHolder.viewRef.get() as ReceiverFragment?)?.binding?.contentReceiverAddress?.addressReceiverPhone?.setTextNormal(it) }
            }

            address?.line1
                ?.takeIf { it.isNotEmpty()}
                ?.let { (refHolder.viewRef.get() as ReceiverFragment?)?.binding?.contentReceiverAddress?.addressReceiverAddress?.setTextNormal(it)}

            address?.postalCode
                ?.takeIf { it.isNotEmpty()}
                ?.let { (refHolder.viewRef.get() as ReceiverFragment?)?.binding?.contentReceiverAddress?.addressZipCode?.setTextNormal(it)}

            // The city is a plain TextView, so its text is set directly and the view is then
            // passed to ShopComposablesKt.show.
            address?.town
                ?.takeIf { it.isNotEmpty()}
                ?.let {
                    (refHolder.viewRef.get() as ReceiverFragment?)?.binding?.contentReceiverAddress?.addressCity?.apply {
                        text = it
                        ShopComposablesKt.show(this)
                    }
                }
        }
        // onStart runs after this and replaces this click listener with the one that calls
        // saveAddress.
        binding?.contentReceiverAddress?.also { content ->
            content.handleAddressButton.isEnabled = false
            content.handleAddressButton.setOnClickListener {
                if(content.addressZipCode.text.toString().length == 4) {
                    val kommuneID = content.addressZipCode.text.toString()
                }
            }
        }
        addTextWatchers()
    }

    fun addTextWatchers () {
        // A null binding yields null entries. The safe call on container skips them before the !!
        // is reached.
        val containers = arrayOf(
            binding?.contentReceiverAddress?.firstNameContainer,
            binding?.contentReceiverAddress?.lastNameContainer,
            binding?.contentReceiverAddress?.phoneContainer,
            binding?.contentReceiverAddress?.changeAddressContainer,
            binding?.contentReceiverAddress?.zipCodeContainer,
            )

        // Each container's edit text gets a FieldTextWatcher that is given this fragment, NO_FLAG
        // and the container itself.
        containers.forEach { container ->
            container?.editText?.addTextChangedListener(
                FieldTextWatcher(this, NO_FLAG, container!!))
        }
    }

    companion object {
        /**
         * This is the flag value passed to every FieldTextWatcher created in addTextWatchers.
         */
        const val NO_FLAG = 0
    }

}
