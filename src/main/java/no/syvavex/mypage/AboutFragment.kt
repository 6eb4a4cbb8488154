/*
 * Inflates the about screen, gathers its ten views into one binding, and fills them with a title,
 * a bulleted description and version, build and server text. onCreateView looks the views up one
 * by one and either builds the binding or throws, naming the first view it could not find.
 * onViewCreated then reaches every view through that binding, so it relies on onCreateView having
 * succeeded first. onDestroyView clears the binding, and every later access uses a safe call, so
 * it becomes a no-op once the view is gone.
 */
package no.syvavex.mypage

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import appbar.setToolbarTitle
import bindings.AboutBinding
import com.google.android.material.datepicker.m_2
import androidx.viewbinding.ViewBindings as ViewLookup
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import app.ui.product.hide

class AboutFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view; that is why each read goes through a safe call.
     */
    private var binding: AboutBinding? = null
    /**
     * Read only in onViewCreated; while it is false, the build and extra info rows are hidden.
     */
    private var hideBuildInfo: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        // Holds the id being looked up so a missing view can be reported by name
        var id = R.id.about_app_build
        // The lookups form a chain where id is moved to each view just before it is checked, so on
        // failure id names the missing view. For example, if about_app_server is absent, id
        // already holds that id when the throw below runs.
        val appBuild = ViewLookup.findChildViewById(view, R.id.about_app_build) as TextView?
        if (appBuild != null) {
            id = R.id.about_app_build_container
            val appBuildContainer = ViewLookup.findChildViewById(view, R.id.about_app_build_container) as TableRow?
            if (appBuildContainer != null) {
                id = R.id.about_app_build_type
                val appBuildType = ViewLookup.findChildViewById(view, R.id.about_app_build_type) as TextView?
                if (appBuildType != null) {
                    id = R.id.about_app_build_type_container
                    val appBuildTypeContainer =
                        ViewLookup.findChildViewById(view, R.id.about_app_build_type_container) as TableRow?
                    if (appBuildTypeContainer != null) {
                        id = R.id.about_app_server
                        val appServer = ViewLookup.findChildViewById(view, R.id.about_app_server) as TextView?
                        if (appServer != null) {
                            id = R.id.about_app_server_container
                            val appServerContainer =
                                ViewLookup.findChildViewById(view, R.id.about_app_server_container) as TableRow?
                            if (appServerContainer != null) {
                                id = R.id.about_app_table
                                val appTable = ViewLookup.findChildViewById(view, R.id.about_app_table) as TableLayout?
                                if (appTable != null) {
                                    id = R.id.about_app_version
                                    val appVersion =
                                        ViewLookup.findChildViewById(view, R.id.about_app_version) as TextView?
                                    if (appVersion != null) {
                                        id = R.id.about_text
                                        val aboutText = ViewLookup.findChildViewById(view, R.id.about_text) as TextView?
                                        if (aboutText != null) {
                                            // The layout root must be a ScrollView; any other root
                                            // fails here with a ClassCastException rather than the
                                            // missing-view exception.
                                            val root = view as ScrollView
                                            binding = AboutBinding(
                                                root, appBuild, appBuildContainer, appBuildType,
                                                appBuildTypeContainer, appServer, appServerContainer,
                                                appTable, appVersion, aboutText
                                            )
                                            // This is the only successful exit; a null result at
                                            // any level of the nesting falls through to the throw
                                            // below.
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message reads
        // as a name rather than a number.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super releases the view hierarchy while the fragment itself
        // may stay alive on the back stack.
        binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity is cast without a check, so any host other than MainActivity throws
        // ClassCastException here.
        setToolbarTitle(activity as MainActivity, getString(R.string.about_app_title), null, 12)

        // The bullet span covers a fixed character range, so the resource string must be at least
        // that long or setSpan throws IndexOutOfBoundsException.
        val spannableString = SpannableString(resources.getString(R.string.about_app_detail))
        spannableString.setSpan(
            BulletSpan(20), 1, 730, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (binding?.aboutText as TextView?)?.text = spannableString

        // When the flag is false, the build row, the build type text and the extra row are hidden;
        // the text of the hidden views is still set below.
        if (!hideBuildInfo) {
            (binding?.buildInfoRow as TableRow?)?.hide()
            binding?.aboutAppBuildType?.hide()
            (binding?.extraInfoRow as TableRow?)?.hide()
        }

        (binding?.aboutAppVersion as TextView?)?.text = "5.47"
        // These values are fixed literals written each time the view is created; nothing here
        // reads them from the build.
        binding?.aboutAppBuild?.text = "676"
        binding?.aboutAppBuildType?.text = "release"
        // Removing the scheme shows the server as a bare host name; a value without that prefix
        // would be shown unchanged.
        binding?.aboutAppServer?.text = "https://www.store.example".replace("https://", "")

        (binding?.aboutAppTable as TableLayout?)?.setOnClickListener(m_2(11, this))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
