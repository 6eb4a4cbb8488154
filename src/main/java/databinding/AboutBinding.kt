package databinding

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import no.syvavex.databinding.ItemAddressLayoutBinding

/**
 * The default-address card of fragment_addresses (its included item_address_layout) under the names
 * AddressesFragment reads; the card's one image button is its delete button.
 */
class AboutBinding(val binding: ItemAddressLayoutBinding) {

    val root: ConstraintLayout get() = binding.root
    val firstName: TextView get() = binding.receiverFirstName
    val lastName: TextView get() = binding.receiverLastName
    val line1: TextView get() = binding.receiverAddress
    val postalCode: TextView get() = binding.receiverZip
    val town: TextView get() = binding.receiverCity
    val phone: TextView get() = binding.receiverPhone
    val deleteButton: ImageButton get() = binding.addressEdit

    companion object {
        @JvmStatic
        fun bind(view: View): AboutBinding = AboutBinding(ItemAddressLayoutBinding.bind(view))
    }
}
