/*
 * Casts the loader source to CartModifyCall, which throws if it is another type, and collects its
 * channel into a new Address list with id 0.
 */
package app.loader

import kotlinx.coroutines.CoroutineScope
import state.ComposeState

suspend fun CoroutineScope.primaryListLoader(
    loaderSource: LoaderSource,
    defaultObject: ComposeState,
)
{
    val mutableListItems = mutableListOf<Address>()
    val channel = (loaderSource as CartModifyCall).channel
    channel.collect(
        LoadCallbackFactory(
            list = mutableListItems,
            defaultObject = defaultObject,
            id = 0))
}
