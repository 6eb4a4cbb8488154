package app.di

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DirectDI
import org.kodein.di.direct

/**
 * Holds the application context and hands out the application's DI container, so code without a
 * context of its own can reach both.
 */
object AppContextHolder {

    @JvmStatic
    lateinit var context: Context
        private set

    /**
     * Keeps the application context of the given one, never an activity.
     */
    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
        // An activity that initialises the holder becomes the current one (held weakly).
        if (context is Activity) currentActivityRef = WeakReference(context)
    }

    private var currentActivityRef: WeakReference<Activity>? = null

    /** The activity that last called init, while it is alive; null otherwise. */
    @JvmStatic
    fun currentActivity(): Activity? = currentActivityRef?.get()

    @JvmStatic
    val di: DI
        get() = (context as DIAware).di

    @JvmStatic
    val directDI: DirectDI
        get() = di.direct
}
