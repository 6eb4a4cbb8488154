package app.di

import android.content.Context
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
    }

    @JvmStatic
    val di: DI
        get() = (context as DIAware).di

    @JvmStatic
    val directDI: DirectDI
        get() = di.direct
}
