package no.syvavex.emailVerification

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextLayoutResult
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AccountScreens
import support.Screens

/** Jobs 26 and 36: an unverified user meets the verification screen after login; it resends, and lets a verified user on. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {

    @Test
    fun theVerificationScreenResendsAndLetsAVerifiedUserOn() {
        val main = AccountScreens.signedInOnMyPage("per.hansen@example.com").get()
        val screen = AccountScreens.started(main, EmailVerificationActivity::class.java)
        // The title is drawn in the app's theme: its headline, 28 sp.
        AccountScreens.until { Screens.shows(screen.window.decorView, "Bekreft e-postadressen din") }
        val title = Screens.find(screen.window.decorView, "Bekreft e-postadressen din").first() as Pair<*, *>
        val layout = mutableListOf<TextLayoutResult>()
        (title.first as SemanticsNode).config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        assertEquals(28f, layout.first().layoutInput.style.fontSize.value, 0f)

        // The mail that the stand-in prints names the link that verifies the address.
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) = out.write(b).also { printed.write(b) }
        }, true))
        try {
            AccountScreens.tapCompose(screen, "Send ny lenke")
            AccountScreens.until { "Vi har sendt en ny e-post til per.hansen@example.com" in AccountScreens.composeTexts(screen) }
        } finally {
            System.setOut(out)
        }
        val link = Regex("mail to per.hansen@example.com: verify your e-mail address: (\\S+)").find(printed.toString())!!.groupValues[1]
        AccountScreens.tapCompose(screen, "Har du allerede bekreftet?")
        AccountScreens.until { "Det ser ut som om du fremdeles ikke har bekreftet e-postadressen din" in AccountScreens.composeTexts(screen) }

        // The browser opens the link, as the user taps it in the mail.
        assertEquals(200, (URL(link).openConnection() as HttpURLConnection).responseCode)
        AccountScreens.tapCompose(screen, "Har du allerede bekreftet?")
        AccountScreens.until { screen.isFinishing }
    }
}
