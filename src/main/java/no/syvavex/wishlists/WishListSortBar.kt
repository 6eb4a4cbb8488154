package no.syvavex.wishlists

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import no.syvavex.android.R
import no.syvavex.adapter.SortDialog
import no.syvavex.model.data.search.pagedata.Sort

/**
 * The sort bar above a wish list's products: the name of the sort in use and a button that opens
 * the sort choice (SortDialog) with the sorts of the last loaded page; the choice goes to the
 * fragment's onSortSelected. Recomposes when the presenter's selected sort changes. [composeView]
 * is the view hosting the bar.
 */
@Composable
fun WishListSortBar(fragment: WishListProductsFragment, @Suppress("UNUSED_PARAMETER") composeView: ComposeView) {
    val selectedSort = fragment.presenter?.selectedSort?.value as Sort?
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = selectedSort?.name ?: "", modifier = Modifier.weight(1f))
        TextButton(onClick = {
            // Before the first page arrives there are no sorts to choose from.
            val sorts = fragment.presenter?.sorts as List<Sort>? ?: return@TextButton
            val dialog = SortDialog.newInstance(ArrayList(sorts))
            dialog.setDelegate(fragment)
            dialog.show(fragment.childFragmentManager, "SortDialog")
        }) {
            Text(text = stringResource(R.string.search_sort))
        }
    }
}
