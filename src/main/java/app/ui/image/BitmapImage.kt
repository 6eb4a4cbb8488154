package app.ui.image

/** androidx.compose.ui.graphics.ImageBitmap under the name ComposeResourceUtils uses. */
typealias BitmapImage = androidx.compose.ui.graphics.ImageBitmap
