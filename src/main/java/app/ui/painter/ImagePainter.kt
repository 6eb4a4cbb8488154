package app.ui.painter

/** androidx.compose.ui.graphics.painter.Painter under the name ComposeResourceUtils uses. */
typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
