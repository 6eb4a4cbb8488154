/*
 * Shows a full-screen loading overlay: a rounded dark-green card holding a white spinner and a
 * caption, centred over whatever is drawn beneath it. The caption defaults to the please_wait
 * string resource. The overlay also catches taps, so the content behind it cannot be used while it
 * is showing.
 */
package ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import no.syvavex.R

@Composable
fun LoadProgress(loadingText: String = stringResource(R.string.please_wait)) {

    // The Box fills all available space and has an empty click handler, so taps land on the
    // overlay instead of the controls under it. Removing the clickable would let clicks pass
    // through.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable { /* do not pass clicks */ },
        contentAlignment = Alignment.Center
    ) {
        // The card is at least 200dp each way and grows with a long caption. Padding comes after
        // the background, so the margin lies inside the green area.
        Column(
            modifier = Modifier
                .defaultMinSize(minHeight = SIZE_BOX, minWidth = SIZE_BOX)
                .background(colorResource(id = R.color.vmp_dark_green_80), shape = RoundedCornerShape(8.dp))
                .padding(dimensionResource(R.dimen.margin)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The 50dp top padding belongs to the centred column content, so it pushes the spinner
            // and caption below the card's middle.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = 50.dp)
                    .defaultMinSize(minHeight = SIZE_PROGRESS_INDICATOR, minWidth = SIZE_PROGRESS_INDICATOR),
                color = colorResource(id = R.color.vmp_white),
                strokeWidth = 6.dp
            )
            Text(
                text = loadingText,
                modifier = Modifier.padding(16.dp),
                style = TextStyle(
                    color = colorResource(R.color.vmp_white),
                    fontSize = 15.sp
                )
            )
        }
    }
}

private val SIZE_BOX = 200.dp
private val SIZE_PROGRESS_INDICATOR = 76.dp

/**
 * The preview uses the default caption, so it shows the please_wait text.
 */
@Preview
@Composable
private fun PreviewLoader() {
    MaterialTheme {
        LoadProgress()
    }
}
