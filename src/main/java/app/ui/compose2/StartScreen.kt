package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.CheckoutViewModel
import app.cart.Route
import no.syvavex.android.R
import no.syvavex.util.UserSessionUtil

/**
 * The mobile checkout's start screen (Coroutines.StartScreen): the chosen store, then Start, which
 * opens the scanner through onNavigate for a signed-in user and has a visitor log in first (false
 * to onLogin: the login screen for a result, after which the activity opens the scanner); Logg
 * inn, the same for a visitor; and Avbryt, which closes the mobile checkout. onDismiss (a login
 * under the dismiss request code) is not offered here.
 */
@Composable
internal fun startScreen(onNavigate: rc.c_2, onLogin: rc.c_2, viewModel: CheckoutViewModel, onDismiss: rc.c_2) {
    val store = viewModel.selectedStore.collectAsState().value
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(store.displayName ?: "")
        val visitor = UserSessionUtil.isAnonymous()
        Button(onClick = { if (visitor) onLogin.invoke(false) else onNavigate.invoke(Route.SCANNER) }) {
            Text(stringResource(R.string.mobile_checkout_start))
        }
        if (visitor) {
            TextButton(onClick = { onLogin.invoke(false) }) {
                Text(stringResource(R.string.log_in_title))
            }
        }
        val activity = LocalContext.current as? android.app.Activity
        TextButton(onClick = { activity?.finish() }) {
            Text(stringResource(R.string.action_cancel))
        }
    }
}
