package textfonts

import androidx.compose.ui.text.font.FontWeight

/**
 * Not in a package "fonts": that directory on the class path would hide the system fonts that
 * Robolectric's native graphics load from fonts/.
 *
 * androidx.compose.ui.text.font.FontWeight as ScreenComposablesKt builds it (new Weight(400)); material.Texts hands it on. */
class Weight(weight: Int) {
    val fontWeight = FontWeight(weight)

    companion object {
        /** The weight emphasised texts are drawn with: FontWeight.Bold. */
        @JvmField
        val EMPHASIS = Weight(700)
    }
}
