package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.theme.AppTypography

/** A title over its text (DispatchLambda kind 7); a null part is left out. */
@Composable
fun titledText(title: String?, text: String?) {
    Column {
        if (title != null) Text(title, style = AppTypography.TitleStyle)
        if (text != null) Text(text)
    }
}
