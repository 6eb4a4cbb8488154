/*
 * Inflates a custom toolbar layout into a toolbar's container, turns off its scroll behavior, and
 * sets its title, back button and screen tracking.
 */
package no.syvavex.util

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout

import no.syvavex.R
import no.syvavex.util.tracking.VMPTracker

import timber.log.Timber

object ToolbarExtensions {

    @JvmStatic
    fun configureToolbar(activity: AppCompatActivity, vmpToolbar: Toolbar?, layoutResID: Int): View? {
        // With a non-null container as root, inflate attaches the layout and returns the
        // container; if the toolbar or container is null, the unattached inflated root is
        // returned.
        val toolbarView : View? = activity.layoutInflater.inflate(layoutResID, vmpToolbar?.findViewById<ViewGroup>(R.id.toolbar_container))
        toolbarView?.findViewById<TextView>(R.id.titleToolbar)?.visibility = View.VISIBLE
        return toolbarView
    }

    @JvmStatic
    fun disableToolbarScroll(vmpToolbar: Toolbar): Boolean {

        // Stays false when the layout params are not AppBarLayout params, so callers can tell
        // whether scrolling was turned off.
        var didSucced = false
        try {
            val params = vmpToolbar.layoutParams as AppBarLayout.LayoutParams
            // Zero flags keep the toolbar fixed while the content scrolls.
            params.scrollFlags = 0
            didSucced = true

        } catch (e: Exception) {
        }
        return didSucced
    }

    @JvmStatic
    fun setToolbarTitle(activity: AppCompatActivity, toolbarView: View?, title: String?, hasBackButton : Boolean? = false,
                        shouldTrackTitle : Boolean? = true, trackingTitle: String? = null, onBackPressBlock: (()->Unit)? = null) {

        Timber.i("Checking Title value , on actionBar $title")

        // A null title leaves the title text and the back button as they were.
        title?.let {
            toolbarView?.findViewById<TextView>(R.id.titleToolbar)?.text = it

            if (hasBackButton == true) {
                toolbarView?.findViewById<ImageView>(R.id.backToolbar)?.visibility = View.VISIBLE
                toolbarView?.findViewById<ImageView>(R.id.backToolbar)?.setOnClickListener {
                    // A given block replaces the default up navigation.
                    onBackPressBlock?.let { block -> block() } ?: activity.onSupportNavigateUp()
                }
            } else {
                toolbarView?.findViewById<ImageView>(R.id.backToolbar)?.visibility = View.GONE
            }

        }

        // Tracking runs even when the title is null; a non-null trackingTitle is reported instead
        // of the displayed title.
        if (shouldTrackTitle == true) {
            if (trackingTitle != null) {
                VMPTracker.trackScreen(activity, trackingTitle)
            } else {
                VMPTracker.trackScreen(activity, title)
            }
        }

    }

}
