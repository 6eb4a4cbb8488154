package uimodifier

import androidx.compose.ui.Alignment

/** androidx.compose.ui.Alignment.Vertical under the name lowered code types it by. */
class VerticalAlignment(private val alignment: Alignment.Vertical) : Alignment.Vertical by alignment
