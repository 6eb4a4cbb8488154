/*
 * Checks features of the product page that need a session: ratings with comments that persist, and
 * a back-in-stock alert that links to My notifications. signIn must run before Pages.productPage
 * so that the page loads for a signed-in user. State crosses page openings through the server
 * behind StandIn: a rating sent from one page is read back by a newly opened page. The alert test
 * toggles through confirmation dialogs and then follows the notifications list back to the
 * product.
 */
package no.syvavex.productDisplay

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.RatingBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import no.syvavex.VmpApplication
import no.syvavex.android.R
import no.syvavex.login.LoginActivity
import no.syvavex.main.MainActivity
import no.syvavex.user.notifications.NotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import support.Pages
import support.StandIn

/** Jobs 10 and 11 for a signed-in user: a rating and comment on the product page, back-in-stock alerts and My notifications. */
@RunWith(RobolectricTestRunner::class)
class ProductUserTest {

    /**
     * StandIn.server() runs first, before any activity is built. Then MainActivity is set up from
     * the launcher intent, and LoginActivity is set up on its own, filled in and submitted.
     */
    private fun signIn() {
        StandIn.server()
        val app = RuntimeEnvironment.getApplication() as VmpApplication
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_username).setText("kari.nordmann@example.com")
        login.findViewById<EditText>(R.id.login_password).setText("Hemmelig123")
        login.findViewById<android.view.View>(R.id.login_button).performClick()
        // isFinishing turns true once the login activity finishes itself, which the test takes as
        // a completed sign-in.
        StandIn.until { login.isFinishing }
    }

    @Test
    fun aRatingWithItsCommentIsSentAndShownOnTheNextVisit() {
        signIn()
        val (_, page) = Pages.productPage("1001")
        page.requireView().findViewById<EditText>(R.id.ratingComment).setText("Passer godt til lam")
        Pages.rate(page.requireView().findViewById(R.id.ratingBar), 4)
        // The check reopens the page on every pass, so it succeeds only when a newly loaded page
        // shows the stored 4 stars, not merely the bar that was tapped.
        StandIn.until {
            val (_, again) = Pages.productPage("1001")
            again.requireView().findViewById<RatingBar>(R.id.ratingBar).rating == 4f
        }
        // The comment is read from a page opened after the wait, so it comes from what was sent
        // and not from the typed field.
        val (_, again) = Pages.productPage("1001")
        assertEquals("Passer godt til lam", again.requireView().findViewById<EditText>(R.id.ratingComment).text.toString())
    }

    /**
     * Waits for the latest dialog to be a showing AlertDialog and presses its positive button;
     * each toggle of the alert goes through this.
     */
    private fun confirm() {
        StandIn.until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aBackInStockAlertIsTurnedOffAndOnAndMyNotificationsListsIt() {
        signIn()
        // Product 1005 starts with the alert on, as the next assertion shows.
        val (activity, page) = Pages.productPage("1005")
        val alert = page.binding!!.mailWhenAvailable
        assertEquals(page.getString(R.string.mail_notification_enabled), alert.text.toString())
        // The first click and confirmation turn the alert off, and the second turns it back on, so
        // the test ends with the alert on for My notifications to list.
        alert.performClick()
        confirm()
        StandIn.until { alert.text.toString() == page.getString(R.string.mail_when_available) }
        alert.performClick()
        confirm()
        StandIn.until { alert.text.toString() == page.getString(R.string.mail_notification_enabled) }
        // My page lists the alert, and the row opens the product.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.main_profile
        StandIn.until { Pages.shown(activity, 4)?.view != null }
        Pages.tapText(Pages.shown(activity, 4)!!.requireView(), page.getString(R.string.my_notifications))
        // Both conditions are needed: the fragment can already be NotificationsFragment before its
        // list shows the product's name.
        StandIn.until { Pages.shown(activity, 4) is NotificationsFragment && "Vinterlys Rødvin 2019" in Pages.words(Pages.shown(activity, 4)!!.requireView()) }
        Pages.tap(Pages.shown(activity, 4)!!.requireView(), "Vinterlys Rødvin 2019")
        StandIn.until { (Pages.shown(activity, 4) as? ProductDisplayFragment)?.binding?.productCodeTop?.text?.toString() == "1005" }
    }
}
