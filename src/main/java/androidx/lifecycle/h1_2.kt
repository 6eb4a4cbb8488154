/*
 * Gives Java callers a HorizontalPager entry point under the JVM class name h1_2. Every optional
 * argument is nullable or has a plain default, so it can be left out, and page spacing arrives as
 * a raw Float of dp. Nulls are replaced by the pager's usual defaults before the call: zero
 * padding, full-width pages, centred vertical alignment, and fling and nested-scroll behaviour
 * built from the state. key and pageContent arrive as untyped functions and are cast to their real
 * types, so callers must already pass lambdas of those shapes.
 */
@file:JvmName("h1_2")
@file:Suppress("UNCHECKED_CAST")

package androidx.lifecycle

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.dp

/**
 * androidx.compose.foundation.pager.HorizontalPager under the obfuscated name a Java caller
 * (ItemOptionTopBarContent) uses, without the later snapPosition parameter: page spacing in dp,
 * page content as the composable lambda; arguments left out (default mask) take the pager's
 * defaults.
 */
@Composable
fun a(
    state: PagerState,
    modifier: Modifier? = null,
    contentPadding: PaddingValues? = null,
    pageSize: PageSize? = null,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Float = 0f,
    verticalAlignment: Alignment.Vertical? = null,
    flingBehavior: TargetedFlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: Function1<*, *>? = null,
    pageNestedScrollConnection: NestedScrollConnection? = null,
    pageContent: Function4<*, *, *, *, *>,
) {
    // beyondBoundsPageCount feeds beyondViewportPageCount: 0 composes only the visible pages, and
    // 1 also composes one page on each side. A pageSpacing of 8f becomes 8.dp between pages. The
    // default fling and nested-scroll connection are built from this same state, so they follow
    // its pages.
    HorizontalPager(
        state = state,
        modifier = modifier ?: Modifier,
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        pageSize = pageSize ?: PageSize.Fill,
        beyondViewportPageCount = beyondBoundsPageCount,
        pageSpacing = pageSpacing.dp,
        verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
        flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state = state),
        userScrollEnabled = userScrollEnabled,
        reverseLayout = reverseLayout,
        key = key as ((Int) -> Any)?,
        pageNestedScrollConnection = pageNestedScrollConnection
            ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
        pageContent = pageContent as @Composable PagerScope.(Int) -> Unit,
    )
}
