package material

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * androidx.compose.material.ColorsKt under the project's renamed name. lightColors takes the
 * colours given, in parameter order, and the mask of lightColors' parameters left at their
 * defaults (bit 0 primary, 1 primaryVariant, 2 secondary, 3 secondaryVariant, 4 background,
 * 5 surface, 6 error, 7 onPrimary ... 11 onError); each given colour goes to the next parameter
 * whose bit is clear.
 */
object ColorPalettes {

    @JvmStatic
    @JvmName("lightColors")
    fun lightColors(first: Color, second: Color, third: Color, defaults: Int): Colors {
        val given = arrayOf(first, second, third)
        var next = 0
        val defaultColors = lightColors()
        fun pick(bit: Int, default: Color): Color =
            if (defaults and (1 shl bit) == 0 && next < given.size) given[next++] else default
        return lightColors(
            primary = pick(0, defaultColors.primary),
            primaryVariant = pick(1, defaultColors.primaryVariant),
            secondary = pick(2, defaultColors.secondary),
            secondaryVariant = pick(3, defaultColors.secondaryVariant),
            background = pick(4, defaultColors.background),
            surface = pick(5, defaultColors.surface),
            error = pick(6, defaultColors.error),
            onPrimary = pick(7, defaultColors.onPrimary),
            onSecondary = pick(8, defaultColors.onSecondary),
            onBackground = pick(9, defaultColors.onBackground),
            onSurface = pick(10, defaultColors.onSurface),
            onError = pick(11, defaultColors.onError)
        )
    }
}
