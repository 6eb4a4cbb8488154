package app.ui.image

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** Compose's AndroidImageBitmap(bitmap) (internal; reached through asImageBitmap) under the name ComposeResourceUtils uses. */
fun PlatformBitmapImage(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
