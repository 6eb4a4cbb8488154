/*
 * Wraps Compose foundation's Image, background, clickable and scroll APIs in static functions that
 * Java code can call. Colours arrive as packed Long values and are turned back into Color, and a
 * defaults bit mask marks the arguments that should take the library default instead. The Image
 * wrappers pack their arguments into an array and call a stored composable lambda through
 * compose.composable, passing 0 as the changed flags. The c overloads and the second i delegate to
 * b, the vector lambda and the first i, so the default rules live in one place.
 */
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Obfuscated names of androidx.compose.foundation's Image, Background, Clickable and Scroll functions. */
object a_2 {
    /**
     * The lambda is held as a value so that k, which is not composable itself, can invoke it with
     * the Composer a Java caller passes in.
     */
    private val rememberScroll: @Composable () -> ScrollState = { rememberScrollState() }

    /**
     * The array layout is: 0 painter, 1 description, 2 modifier, 3 alignment, 4 content scale, 5
     * alpha, 6 colour filter, 7 defaults mask. Bit 4 selects the plain Modifier, 8
     * Alignment.Center, 16 ContentScale.Fit, 32 DefaultAlpha and 64 no colour filter. Alignment
     * and content scale also fall back to their defaults when they are null. For example, defaults
     * 0x14 ignores both the given modifier and the content scale, so the image is drawn with
     * Modifier and ContentScale.Fit.
     */
    private val image: @Composable (Array<Any?>) -> Unit = { a ->
        val d = a[7] as Int
        Image(
            painter = a[0] as Painter,
            contentDescription = a[1] as String?,
            modifier = if (d and 4 == 0) a[2] as Modifier else Modifier,
            alignment = if (d and 8 == 0 && a[3] != null) a[3] as Alignment else Alignment.Center,
            contentScale = if (d and 0x10 == 0 && a[4] != null) a[4] as ContentScale else ContentScale.Fit,
            alpha = if (d and 0x20 == 0) a[5] as Float else DefaultAlpha,
            colorFilter = if (d and 0x40 == 0) a[6] as ColorFilter? else null
        )
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) with defaults bits */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int
    ) = compose.composable<(Array<Any?>, Composer, Int) -> Unit>(image)(
        arrayOf(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, defaults), composer, 0
    )

    /** verticalScroll */
    @JvmStatic
    fun m(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    /** rememberScrollState() */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun k(composer: Composer): ScrollState = (rememberScroll as (Composer, Int) -> ScrollState)(composer, 0)

    /** background(color) with the default rectangle shape */
    @JvmStatic
    fun e(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    /** background(color, shape) */
    @JvmStatic
    fun d(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** clickable(enabled, onClick); defaults bit 1 = enabled keeps its default */
    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled = if (defaults and 1 != 0) true else enabled, onClick = onClick)

    /** The same clickable for an onClick typed as app.functions.ClickCallback */
    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, onClick: app.functions.ClickCallback, defaults: Int): Modifier {
        // This adapts the app's ClickCallback to a Kotlin function so that the overload taking ()
        // -> Unit does the work, and bit 1 of defaults behaves the same in both.
        val click: () -> Unit = { onClick.invoke() }
        return i(modifier, enabled, click, defaults)
    }

    /** Image(painter, contentDescription, modifier, contentScale) ; defaults bits as Image's own (alignment, alpha and colour filter are left at theirs) */
    @JvmStatic
    fun c(painter: Painter, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) =
        b(painter, contentDescription, modifier, null, contentScale, 0f, null, composer, changed, defaults)

    /**
     * The array layout is: 0 a VectorImage whose imageVector is drawn, 1 description, 2 modifier,
     * 3 alignment, 4 defaults mask. Here a null modifier also falls back to the plain Modifier.
     * For example, defaults 8 with a TopStart alignment still draws the image centred.
     */
    private val vectorImage: @Composable (Array<Any?>) -> Unit = { a ->
        val d = a[4] as Int
        Image(
            imageVector = (a[0] as vector.VectorImage).imageVector,
            contentDescription = a[1] as String?,
            modifier = if (d and 4 == 0 && a[2] != null) a[2] as Modifier else Modifier,
            alignment = if (d and 8 == 0 && a[3] != null) a[3] as Alignment else Alignment.Center
        )
    }

    /** Image(imageVector, contentDescription, modifier, alignment) with defaults bits; the rest keep their defaults */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        image: vector.VectorImage, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        composer: Composer, changed: Int, defaults: Int
    ) = compose.composable<(Array<Any?>, Composer, Int) -> Unit>(vectorImage)(
        arrayOf(image, contentDescription, modifier, alignment, defaults), composer, 0
    )

    /** clickable(interactionSource, indication, enabled, onClickLabel, onClick); defaults bit 4 = enabled, 8 = onClickLabel keep their defaults */
    @JvmStatic
    fun h(
        modifier: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
        indication: Indication?, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int
    ): Modifier = modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (defaults and 4 != 0) true else enabled,
        onClickLabel = if (defaults and 8 != 0) null else onClickLabel,
        onClick = { onClick() }
    )
}
