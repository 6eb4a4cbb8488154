/*
 * Builds the contact screen by inflating its layout, checking that the call button, email button
 * and opening hours table exist, and wrapping them in a binding. Once the binding exists,
 * onCreateView also sets the toolbar title and gives each button a ContactClickListener. The two
 * listeners differ only in their second argument: 0 for the call button and 1 for the email
 * button. A missing view ends creation with an exception that names it, and onDestroyView clears
 * the binding.
 */
package no.syvavex.mypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import appbar.setToolbarTitle
import androidx.viewbinding.ViewBindings as ViewLookup
import listeners.ContactClickListener
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import screens.ContactBinding

class ContactFragment : Fragment() {

    private var binding: ContactBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_contact, container, false)
        // Holds the id being looked up so a missing view can be reported by name
        var id = R.id.call_button
        // As on the about screen, id is moved to each view just before its lookup, so the throw
        // below reports the first view that is missing.
        val callButton = ViewLookup.findChildViewById(view, R.id.call_button) as Button?
        if (callButton != null) {
            id = R.id.email_button
            val emailButton = ViewLookup.findChildViewById(view, R.id.email_button) as Button?
            if (emailButton != null) {
                id = R.id.opening_hours
                val openingHours = ViewLookup.findChildViewById(view, R.id.opening_hours) as TableLayout?
                if (openingHours != null) {
                    // The layout root must be a CoordinatorLayout, or this cast throws before any
                    // binding is stored.
                    val contactBinding = ContactBinding(view as CoordinatorLayout, callButton, emailButton, openingHours, 28)
                    binding = contactBinding
                    val root = contactBinding.root as CoordinatorLayout
                    // The title and listeners are set only after all three views were found; the
                    // unchecked cast requires a MainActivity host.
                    setToolbarTitle(activity as MainActivity, getString(R.string.contact_us_title), null, 12)
                    (binding?.callButton as Button?)?.setOnClickListener(ContactClickListener(this, DEFAULT_VALUE))
                    (binding?.emailButton as Button?)?.setOnClickListener(ContactClickListener(this, DEFAULT_VALUE + 1))
                    return root
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
