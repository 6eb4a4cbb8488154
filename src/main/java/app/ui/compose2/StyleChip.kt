@file:JvmName("StyleChipKt")

package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import no.syvavex.android.R
import no.syvavex.util.FacetIconsHelper

/**
 * One page of the facet value pager (ItemOptionPagerFragment, FacetPagerContent 3): the style's
 * picture (FacetIconsHelper.styleCategoryMap by the value code; none for an unknown code), its
 * name and its description. A click on the page runs onClick. Called from lowered code with the
 * composer and its changed flags.
 */
fun StyleChip(
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    code: String?,
    onClick: () -> Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val content: @Composable () -> Unit = { StyleChipContent(modifier, title, subtitle, code, onClick) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

@Composable
private fun StyleChipContent(modifier: Modifier, title: String?, subtitle: String?, code: String?, onClick: () -> Any?) {
    Column(
        modifier = modifier.clickable { onClick() }.padding(dimensionResource(R.dimen.dimen_2_x)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FacetIconsHelper.styleCategoryMap[code]?.let { iconId ->
            Image(painter = painterResource(iconId), contentDescription = null)
        }
        Text(text = title ?: "", style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(text = subtitle ?: "", style = MaterialTheme.typography.body1, textAlign = TextAlign.Center)
    }
}
