/*
 * Renders two product-fact lists as Columns. goodFor and characteristics each pack a modifier and
 * a list into an array and call the matching stored lambda. Each non-null list entry becomes one
 * row or one line of text, so the output grows with the list and an empty list gives an empty
 * Column.
 */
package ic

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import no.syvavex.model.data.product.CharacteristicsItem
import no.syvavex.model.data.product.IsGoodForItem
import no.syvavex.util.ResourceMaps

/**
 * The product page's "goes well with" and characteristics sections (ic.f_2.d and ic.f_2.b as
 * ShopComposablesKt calls them): a column of the food pairings, each with its icon from
 * ResourceMaps.foodPairingIcons (by code) where there is one, and a column of the
 * characteristics as "name: value" lines.
 */
object ProductFactSections {
    /**
     * A null a[0] falls back to plain Modifier. Rows are spaced 8 dp apart.
     */
    private val goodFor: @Composable (Array<Any?>) -> Unit = { a ->
        Column((a[0] as Modifier?) ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in a[1] as List<*>) {
                // Null entries are skipped, so they leave no row and no gap.
                val pairing = item as IsGoodForItem? ?: continue
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The map's value is cast to Int?. A code with no entry gives null, and the
                    // row then shows only the name.
                    val icon = ResourceMaps.foodPairingIcons[pairing.code] as Int?
                    if (icon != null) {
                        // The pairing's name also serves as the image's content description.
                        Image(painterResource(icon), pairing.name, Modifier.size(24.dp))
                        // The 8 dp gap is added only when an icon is drawn.
                        Spacer(Modifier.width(8.dp))
                    }
                    // A null name shows as empty text, but the row is still laid out.
                    Text(pairing.name ?: "")
                }
            }
        }
    }

    /**
     * Lines are spaced 4 dp apart, and a null modifier falls back as in goodFor.
     */
    private val characteristics: @Composable (Array<Any?>) -> Unit = { a ->
        Column((a[0] as Modifier?) ?: Modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            for (item in a[1] as List<*>) {
                val characteristic = item as CharacteristicsItem? ?: continue
                // The value falls back from readableValue to value to empty. For example, name
                // "Sweetness" with readableValue null and value "3" gives "Sweetness: 3", and a
                // null name gives ": 3".
                Text("${characteristic.name ?: ""}: ${characteristic.readableValue ?: characteristic.value ?: ""}")
            }
        }
    }

    /**
     * changed and defaults are accepted but not passed to the lambda. The modifier's fallback
     * comes from the null check inside it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun goodFor(modifier: Modifier?, items: List<IsGoodForItem?>, composer: Composer, changed: Int, defaults: Int) =
        compose.composable<(Array<Any?>, Composer, Int) -> Unit>(goodFor)(arrayOf(modifier, items), composer, 0)

    /**
     * This works the same way as goodFor, but calls the characteristics lambda.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun characteristics(modifier: Modifier?, items: List<CharacteristicsItem?>, composer: Composer, changed: Int, defaults: Int) =
        compose.composable<(Array<Any?>, Composer, Int) -> Unit>(characteristics)(arrayOf(modifier, items), composer, 0)
}
