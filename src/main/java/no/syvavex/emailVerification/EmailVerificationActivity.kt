package no.syvavex.emailVerification

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.theme.AppTheme
import no.syvavex.util.Inject.Injector

/**
 * Asks a signed-in user to verify the e-mail address before going on.
 */
class EmailVerificationActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model finishes the screen through the injector's context ("already verified", log out).
        Injector.setInjectorContext(this)
        // Drawn in the app's theme (its type scale: the title's headline), as its other Compose screens are.
        setContent {
            AppTheme { EmailVerificationScreen() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Injector.setInjectorContext(applicationContext)
    }
}
