package app.ui.compose2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import no.syvavex.android.R

/**
 * The scan tab's start button (ProductScreen): onClick opens the scanner. While showToast is
 * true a scan is under way, and the button takes no new click (grey, its word still readable).
 */
@Composable
fun ScanButton(modifier: Modifier = Modifier, onClick: () -> Unit, showToast: Boolean) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Button(
            onClick = onClick,
            enabled = !showToast,
            colors = ButtonDefaults.buttonColors(
                disabledBackgroundColor = colorResource(R.color.vmp_grey_02),
                disabledContentColor = colorResource(R.color.vmp_nevada),
            ),
        ) {
            Text(text = stringResource(R.string.scan_title))
        }
    }
}
