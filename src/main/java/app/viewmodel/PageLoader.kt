package app.viewmodel

import kotlin.coroutines.Continuation

/** The watch list's page request: asks the view model for the given page. */
class PageLoader(
    private val viewModel: ItemsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Int) -> Result<Any?> {
    override suspend fun invoke(page: Int): Result<Any?> = viewModel.loadPage(page)
}
