package no.syvavex

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.api2.ShopScope
import app.order.receipt.CartEventHandler
import app.di.AppContextHolder
import no.syvavex.model.CfWaitingRoom
import no.syvavex.queue.QueueActivity
import no.syvavex.util.DebugTree
import no.syvavex.util.Inject.Injector
import no.syvavex.util.QueueToken
import no.syvavex.util.queueTokenExpiryDate
import org.kodein.di.DI
import org.kodein.di.DIAware
import timber.log.Timber

/**
 * Customer queue name, visible only within this file.
 */
private const val CUSTOMER_QUEUE = "syvavex"

/**
 * The application: sets up logging, the legacy injector's context and the DI container that
 * AppContextHolder hands out, and runs the queue check that BaseActivity asks for on every resume.
 */
class VmpApplication : Application(), DIAware {

    override val di: DI = DI.lazy {
        CartEventHandler.BIND_SINGLETONS(this)
    }

    override fun onCreate() {
        super.onCreate()
        Timber.plant(DebugTree())
        Injector.setInjectorContext(this)
        AppContextHolder.init(this)
        // RequestInterceptor sends this version in the User-Agent, which the version check reads.
        System.setProperty("vmp.projectVersion", packageManager.getPackageInfo(packageName, 0).versionName)
    }

    /**
     * A queue pass lasts as long as its stored token is valid. Without one, a visitor whom the
     * backend has put in the waiting room of [CUSTOMER_QUEUE] (the session's state holds it) is sent
     * to the queue screen.
     */
    fun runQueueIt(activity: Activity) {
        if (QueueToken(queueTokenExpiryDate).isValid()) {
            return
        }
        Timber.d("No valid queue pass for %s in %s", CUSTOMER_QUEUE, activity.localClassName)
        if ((ShopScope.getApi().waitingRoomState.value as? CfWaitingRoom)?.inWaitingRoom == true) {
            activity.startActivity(Intent(activity, QueueActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
    }
}
