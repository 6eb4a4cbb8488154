/*
 * Draws the order receipt from the view model's state flow. Each new ReceiptState recomposes the
 * column, which then shows a spinner, the failure text, or the loaded order's confirmation texts
 * in a fixed order.
 */
package app.order.receipt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The receipt of a placed order: a spinner while it loads, then the order confirmation texts the
 * server sends (header, messages and info message), or the error text.
 */
@Composable
fun OrderReceiptScreen(viewModel: ReceiptViewModel) {
    // collectAsState starts from the flow's current value, so the first frame shows Loading until
    // onOrderLoaded or onOrderFailed replaces it.
    val state by viewModel.uiState.collectAsState()
    // The whole column scrolls, so a long confirmation stays reachable on a small screen; spacedBy
    // puts 16 dp between shown texts, and a skipped text takes no space.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Binding state to current lets the smart cast reach the Loaded and Failed fields, because
        // a delegated property cannot be smart cast.
        when (val current = state) {
            is ReceiptState.Loading -> CircularProgressIndicator()
            is ReceiptState.Failed -> ReceiptText(current.message)
            is ReceiptState.Loaded -> {
                // When confirmation is null, every text below is skipped and a loaded order shows
                // an empty column.
                val confirmation = current.order.confirmation
                confirmation?.header?.let {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // The four texts keep this order and each shows only if it is non-null; with
                // message2 null, for example, message1, message3 and infoMessage are shown.
                listOf(confirmation?.message1, confirmation?.message2, confirmation?.message3,
                    confirmation?.infoMessage).forEach { message -> message?.let { ReceiptText(it) } }
            }
        }
    }
}

/**
 * One centred body text, used for both the error and the confirmation messages so they look alike.
 */
@Composable
private fun ReceiptText(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth()
    )
}
