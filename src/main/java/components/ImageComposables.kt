@file:JvmName("ImageComposablesKt")

package components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An image loaded from [url] with Picasso (the loader the app's list views use). [placeholder] is
 * shown while it loads, and instead of it when the url is null or the image can't be loaded.
 */
@Composable
fun Image(
    url: String?,
    modifier: Modifier = Modifier,
    placeholder: Painter? = null,
    contentDescription: String? = null
) {
    val bitmap by produceState<Bitmap?>(null, url) {
        value = if (url == null) null else withContext(Dispatchers.IO) {
            runCatching { Picasso.get().load(url).get() }.getOrNull()
        }
    }
    val loaded = bitmap
    if (loaded != null) {
        androidx.compose.foundation.Image(loaded.asImageBitmap(), contentDescription, modifier)
    } else if (placeholder != null) {
        androidx.compose.foundation.Image(placeholder, contentDescription, modifier)
    }
}
