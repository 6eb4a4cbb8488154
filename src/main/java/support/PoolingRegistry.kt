package support

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

/**
 * androidx.customview.poolingcontainer.PoolingContainer under the name files use: the pooling
 * container listeners of a view, reached as forView(view).listeners.
 */
object PoolingRegistry {

    fun forView(view: View): Holder = Holder(view)

    class Holder(private val view: View) {
        val listeners: Listeners = Listeners(view)
    }

    class Listeners(private val view: View) {
        fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)
    }
}
