@file:JvmName("InfoListContentKt")

package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import no.syvavex.model.data.product.InfosItem

/**
 * The themed body of showInfoList (ScreenLambda kind 25), written from its callers: one row per
 * availability info with the section's icon and the info's location, availability and additional
 * text; the row reads out the info's readableValue (as SwitchLambda's InfosItem semantics does) and,
 * when onClick is given, the row opens it (e.g. the stores that have the item).
 */
@Composable
fun InfoListContent(iconId: Int, infos: List<InfosItem?>?, onClick: (() -> Unit)?) {
    Column {
        infos?.filterNotNull()?.forEach { item ->
            val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
            Row(
                modifier = Modifier.fillMaxWidth().then(clickModifier).padding(horizontal = 16.dp, vertical = 8.dp)
                    .semantics(mergeDescendants = true) { contentDescription = item.readableValue ?: "" },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(painterResource(iconId), contentDescription = null)
                Column(Modifier.padding(start = 16.dp)) {
                    item.location?.let { Text(it) }
                    item.availability?.let { Text(it) }
                    item.additionalInfo?.let { Text(it) }
                }
            }
        }
    }
}
