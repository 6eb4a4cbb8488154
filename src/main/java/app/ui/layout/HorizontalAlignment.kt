package app.ui.layout

import androidx.compose.ui.Alignment

/** androidx.compose.ui.Alignment.Horizontal under the name lowered code types it by. */
class HorizontalAlignment(private val alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
