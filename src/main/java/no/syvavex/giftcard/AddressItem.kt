package no.syvavex.giftcard

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import no.syvavex.databinding.ItemAddressLayoutBinding
import no.syvavex.model.data.user.User

/**
 * The address row on top of the gift card screen: init shows the default address of the account
 * in geitem (name, street, postal code, town and phone, as the address list rows show them) inside
 * frame. An account without a default address, or no account, leaves the frame empty.
 */
class AddressItem(private val frame: FrameLayout) {
    var geitem: User? = null

    fun init() {
        frame.removeAllViews()
        val address = geitem?.defaultAddress ?: return
        val row = ItemAddressLayoutBinding.inflate(LayoutInflater.from(frame.context), frame, true)
        row.receiverFirstName.text = address.firstName
        row.receiverLastName.text = address.lastName
        row.receiverAddress.text = address.line1
        row.receiverZip.text = address.postalCode
        row.receiverCity.text = address.town
        // Without a phone number its label is hidden too.
        if (address.phone != null) {
            row.receiverPhone.text = address.phone
        } else {
            row.phoneLabel.visibility = View.GONE
        }
    }
}
