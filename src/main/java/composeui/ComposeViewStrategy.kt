package composeui

import androidx.compose.ui.platform.ViewCompositionStrategy

/**
 * The composition strategy the product rows' compose views share, under the name the project uses:
 * androidx's DisposeOnDetachedFromWindowOrReleasedFromPool.
 */
object ComposeViewStrategy : ViewCompositionStrategy by ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
