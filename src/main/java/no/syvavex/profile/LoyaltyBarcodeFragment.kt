package no.syvavex.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.ui.compose2.loyaltyBarcodeSection
import barcode.BarcodeFormat
import no.syvavex.android.R
import no.syvavex.main.MainActivity

/**
 * "Registrer handel i butikk" (loyaltyBarcodeFragment, opened from My page with the user's
 * loyaltyId): the loyalty id as a barcode to show at the till, drawn by loyaltyBarcodeSection.
 */
class LoyaltyBarcodeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Guess: the code names no format for the loyalty id; Code 128 takes any id.
            setContent { loyaltyBarcodeSection(requireArguments().getString("loyaltyId").orEmpty(), BarcodeFormat.CODE_128) }
        }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setActionBarTitle(getString(R.string.register_shopping_in_store))
    }
}
