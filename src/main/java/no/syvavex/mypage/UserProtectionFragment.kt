/*
 * Shows the user protection text with the consent date filled in as tappable HTML, plus a button
 * that hands account deletion back to the previous screen. onCreateView inflates the layout,
 * requires the protection text view, builds the binding, then formats and sets the text before
 * wiring the button. The button posts a fragment result under MyPageFragment.DELETE_ACCOUNT on the
 * parent fragment manager and pops this screen, so whoever listens for that key gets the request
 * after navigation returns.
 */
package no.syvavex.mypage

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import appbar.setToolbarTitle
import com.google.android.gms.internal.measurement.m4_2
import no.syvavex.util.ConsentHelper as ConsentStore
import androidx.viewbinding.ViewBindings as ViewLookup
import androidx.core.text.HtmlCompat as HtmlParser
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.profile.MyPageFragment
import androidx.navigation.fragment.findNavController

class UserProtectionFragment : Fragment() {

    private var binding: m4_2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_user_protection, container, false)
        val protectionText = ViewLookup.findChildViewById(view, R.id.protection_text) as TextView?
        if (protectionText == null) {
            val resourceName = view.resources.getResourceName(R.id.protection_text)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The layout root must be a CoordinatorLayout, or this cast throws before any binding is
        // stored.
        val userProtectionBinding = m4_2(view as CoordinatorLayout, 18, protectionText)
        binding = userProtectionBinding
        val root = userProtectionBinding.X as CoordinatorLayout
        setToolbarTitle(activity as MainActivity, getString(R.string.user_protection_title), null, 12)

        // givenDate may come back null when no consent model or data exists. An empty string is
        // then used in the string formatting.
        val date = getString(
            R.string.user_protection_text, ConsentStore.consentModel?.consentData?.givenDate() ?: "")

        (binding?.Y as TextView?)?.apply {
            text = HtmlParser.fromHtml(date, 0)
            // Without LinkMovementMethod, links from the parsed HTML would be drawn but would not
            // respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Deleting the profile is confirmed on My page, which owns the confirm (MyPageFragment.DELETE_ACCOUNT).
        view.findViewById<View>(R.id.delete_account_button).setOnClickListener {
            // The result carries an empty Bundle, so the key alone signals the delete request.
            parentFragmentManager.setFragmentResult(MyPageFragment.DELETE_ACCOUNT, Bundle())
            // Popping right after posting the result returns the user to the screen that handles
            // the confirmation.
            findNavController().popBackStack()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
