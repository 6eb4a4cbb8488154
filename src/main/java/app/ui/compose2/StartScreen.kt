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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cart.CheckoutViewModel
import app.cart.Route
import no.syvavex.android.R

/**
 * The mobile checkout's start screen (Coroutines.StartScreen): the chosen store, then Start, which
 * opens the scanner through onNavigate; Logg inn, which hands false to onLogin (log in now); and
 * Avbryt, which hands false to onDismiss (login for a result under the dismiss request code).
 */
@Composable
internal fun startScreen(onNavigate: rc.c_2, onLogin: rc.c_2, viewModel: CheckoutViewModel, onDismiss: rc.c_2) {
    val store = viewModel.selectedStore.collectAsState().value
    Column(Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(store.displayName ?: "")
        Button(onClick = { onNavigate.invoke(Route.SCANNER) }) {
            Text(stringResource(R.string.mobile_checkout_start))
        }
        TextButton(onClick = { onLogin.invoke(false) }) {
            Text(stringResource(R.string.log_in_title))
        }
        TextButton(onClick = { onDismiss.invoke(false) }) {
            Text(stringResource(R.string.action_cancel))
        }
    }
}
