package app.checkout4

import android.view.View
import app.api2.ShopScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import no.syvavex.model.data.store.PointOfService
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

/**
 * The checkout requests of the delivery step and the greeting card sheet (delivery mode, pickup
 * store, delivery modes list, greeting card), run on the main thread and reported to the screen,
 * which is held weakly.
 */
class CartViewModel(listener: CartListener) : CoroutineScope, CartStore {

    val listenerRef = WeakReference(listener)

    override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()

    /**
     * The shop scope the requests are sent in.
     */
    fun serviceOf(): ShopScope = ShopScope.INSTANCE

    /**
     * A failed request: the screen shows the error and stops loading. [views] are the views the
     * caller handed along with the request.
     */
    fun handleError(throwable: Throwable, views: List<View?>?) {
        listenerRef.get()?.showError(throwable)
        listenerRef.get()?.setLoading(false)
    }

    override fun selectStore(pointOfService: PointOfService, callback: () -> Any?) {
        launch { runActionWithStore(callback, pointOfService) }
    }
}
