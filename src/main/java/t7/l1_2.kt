package t7

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

/**
 * An image loaded from a URL (a, as the gift card screen calls it): model (the image URL),
 * modifier, contentDescription and the painter shown while the URL is null, loading or failed.
 * The image is fetched with Picasso, the app's image loader, and shown once it has arrived.
 */
object l1_2 {
    private val image: @Composable (Array<Any?>) -> Unit = { a ->
        val url = a[0] as String?
        val placeholder = a[3] as Painter?
        val loaded = remember(url) { mutableStateOf<Bitmap?>(null) }
        DisposableEffect(url) {
            val target = object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                    loaded.value = bitmap
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {}

                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }
            if (url != null) Picasso.get().load(url).into(target)
            onDispose { Picasso.get().cancelRequest(target) }
        }
        val bitmap = loaded.value
        val painter = if (bitmap != null) remember(bitmap) { BitmapPainter(bitmap.asImageBitmap()) } else placeholder
        if (painter != null) {
            Image(painter, a[2] as String?, (a[1] as Modifier?) ?: Modifier)
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        model: Any?, modifier: Modifier?, contentDescription: String?, placeholder: Painter?,
        composer: Composer, changed: Int, defaults: Int
    ) = compose.composable<(Array<Any?>, Composer, Int) -> Unit>(image)(
        arrayOf(model, modifier, contentDescription, placeholder), composer, 0
    )
}
