package app.ui.painter

/** androidx.compose.ui.graphics.painter.BitmapPainter under the name ComposeResourceUtils uses. */
typealias BitmapImagePainter = androidx.compose.ui.graphics.painter.BitmapPainter
