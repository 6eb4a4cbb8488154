package no.syvavex.emailVerification

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent

/**
 * Asks a signed-in user to verify the e-mail address before going on.
 */
class EmailVerificationActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EmailVerificationScreen()
        }
    }
}
