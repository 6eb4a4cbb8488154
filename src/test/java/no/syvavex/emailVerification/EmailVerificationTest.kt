package no.syvavex.emailVerification

import no.syvavex.android.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import support.AccountScreens
import support.StandIn

/** Jobs 26 and 36: an unverified user meets the verification screen after login; it resends, and lets a verified user on. */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {

    @Test
    fun theVerificationScreenResendsAndLetsAVerifiedUserOn() {
        val main = AccountScreens.signedInOnMyPage("per.hansen@example.com").get()
        val screen = AccountScreens.started(main, EmailVerificationActivity::class.java)

        AccountScreens.tapCompose(screen, "Send ny lenke")
        AccountScreens.until { "Vi har sendt en ny e-post til per.hansen@example.com" in AccountScreens.composeTexts(screen) }
        AccountScreens.tapCompose(screen, "Har du allerede bekreftet?")
        AccountScreens.until { "Det ser ut som om du fremdeles ikke har bekreftet e-postadressen din" in AccountScreens.composeTexts(screen) }

        StandIn.server().verifyEmail("per.hansen@example.com")
        AccountScreens.tapCompose(screen, "Har du allerede bekreftet?")
        AccountScreens.until { screen.isFinishing }
    }
}
