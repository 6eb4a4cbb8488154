/*
 * Wraps one untyped value and uses it, depending on which method is called, as a crash controller,
 * a navigation bar, an extended floating button, a Bundle, a list, a Type or a string. Each method
 * casts value to the type it needs, so calling a method that does not match what value holds
 * throws. The navigation path reads tab state shared through the bar's listeners and switches
 * fragments in one transaction. The crash path blocks under the controller's lock until a
 * background task ends.
 */
package app.ui2

import a8.SettingsBinding
import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ba.RolloutsState
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import j.Callback
import j.MenuBuilder
import java.lang.reflect.Type
import java.util.concurrent.TimeoutException
import kotlin.jvm.internal.Ref
import no.syvavex.android.R
import no.syvavex.main.MainActivity
import no.syvavex.util.UserSessionUtil
import app.core.NavigationReselectHandler
import app.address.ActivityClickListener
import pg.Call
import pg.CallAdapter
import pg.CallCancelCompletableFuture
import app.cart.ui2.CancelClickListener
import sg.LoggerHolder as Logging
import t8.UncaughtExceptionListener
import v.NavigationSelectHandler
import v5.SettingsProvider
import w8.NavigationBarView
import z9.CrashlyticsController
import z9.UncaughtExceptionCallable
import z9.Utils

/**
 * kind changes behaviour only in the secondary constructor and in toString; every other method
 * picks its role by casting value.
 */
class MultiActionAdapter(var kind: Int, var value: Any?) : AddressState, UncaughtExceptionListener, Callback, CallAdapter {

    constructor(value: MaterialButtonToggleGroup?) : this(0, value)

    // Kinds 6 and 8 start without an argument bundle
    constructor(kind: Int) : this(kind, if (kind != 6 && kind != 8) Bundle() else null)

    /**
     * The controller's monitor is held for the whole report, so a second crashing thread waits
     * until the first one's task ends. The task runs on the controller's background worker and is
     * awaited even on the main thread. A timeout or any other failure is only logged and never
     * rethrown.
     */
    override fun handleUncaughtException(crash: SettingsProvider, thread: Thread, throwable: Throwable) {
        val controller = value as CrashlyticsController
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // Captured before the task is queued, so it reflects when the crash was handled rather
            // than when the worker gets to it.
            val currentTimeMillis = System.currentTimeMillis()
            val task = controller.backgroundWorker.submitTask(
                UncaughtExceptionCallable(controller, currentTimeMillis, throwable, thread, crash)
            )
            try {
                Utils.awaitEvenIfOnMainThread(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    override fun onMenuModeChange(menu: MenuBuilder) {}

    /**
     * The result is true for a handled reselect; otherwise it equals rejected, which becomes true
     * only when the select handler does not accept the item, and stays false when there is no
     * select listener.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val navigationBarView = value as NavigationBarView
        var rejected = false
        if (navigationBarView.reselectedListener != null && item.itemId == navigationBarView.selectedItemId) {
            val reselectHandler = navigationBarView.reselectedListener as NavigationReselectHandler
            val graphIdToTagMap = reselectHandler.graphIdToTagMap as SparseArray<String>
            val fragmentManager = reselectHandler.fragmentManager as FragmentManager
            // The tab's NavHostFragment is looked up by the tag mapped to the item id; a missing
            // tag or fragment makes the cast throw.
            val navController = (fragmentManager.findFragmentByTag(graphIdToTagMap.get(item.itemId)) as NavHostFragment).navController
            // Reselecting the current tab returns it to its start destination
            navController.popBackStack(navController.graph.startDestinationId, false)
            return true
        }
        val selectedListener = navigationBarView.selectedListener
        if (selectedListener != null) {
            val selectHandler = selectedListener as NavigationSelectHandler
            val bottomNavigationView = selectHandler.bottomNavigationView as BottomNavigationView
            val fragmentManager = selectHandler.fragmentManager as FragmentManager
            val graphIdToTagMap = selectHandler.graphIdToTagMap as SparseArray<String>
            val selectedItemTag = selectHandler.selectedItemTag as Ref.ObjectRef<String?>
            val firstFragmentTag = selectHandler.firstFragmentTag as String?
            val isOnFirstFragment = selectHandler.isOnFirstFragment as Ref.BooleanRef
            val selectedNavController = selectHandler.selectedNavController as MutableLiveData<NavController>
            // Selection is refused in three cases: the list tab while logged out, a fragment
            // manager whose state is already saved, and a tag that is already selected.
            val selected = if (item.itemId == R.id.main_list && UserSessionUtil.isLoggedOut()) {
                // The list tab is only available to logged-in users
                Logging.logger.log()
                // The dialog needs the activity as its context, taken from the bottom navigation
                // view; a context that is not MainActivity fails the cast.
                val activity = bottomNavigationView.context as MainActivity
                AlertDialog.Builder(activity).setTitle("Krever innlogging")
                    .setMessage("Denne funksjonen krever innlogging, vil du logge inn n\u00e5")
                    .setNegativeButton(R.string.action_cancel, CancelClickListener(4))
                    .setPositiveButton(R.string.ok_button, ActivityClickListener(1, activity)).create().show()
                false
            } else if (!fragmentManager.isStateSaved) {
                val tag = graphIdToTagMap.get(item.itemId)
                if (selectedItemTag.element != tag) {
                    // Popping inclusively back to the entry named firstFragmentTag removes any tab
                    // switch added earlier, so at most one such entry sits on the back stack.
                    fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    val fragment = fragmentManager.findFragmentByTag(tag) as NavHostFragment
                    // The first tab needs no transaction, because the pop above has already
                    // reverted to it.
                    if (firstFragmentTag != tag) {
                        val transaction = fragmentManager.beginTransaction()
                        transaction.attach(fragment)
                        transaction.setPrimaryNavigationFragment(fragment)
                        for (index in 0 until graphIdToTagMap.size()) {
                            if (graphIdToTagMap.valueAt(index) != tag) {
                                transaction.detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                            }
                        }
                        // Naming the entry firstFragmentTag lets back navigation and the pop above
                        // undo this switch.
                        transaction.addToBackStack(firstFragmentTag)
                        transaction.setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim
                        )
                        transaction.commit()
                    }
                    // The shared state is updated even when no transaction ran, so returning to
                    // the first tab is still recorded.
                    selectedItemTag.element = tag
                    // For example, with firstFragmentTag "a", selecting tag "a" sets this to true
                    // and selecting "b" sets it to false.
                    isOnFirstFragment.element = tag == firstFragmentTag
                    // Observers of selectedNavController are handed the controller of the newly
                    // active tab.
                    selectedNavController.value = fragment.navController
                    true
                } else {
                    false
                }
            } else {
                false
            }
            if (!selected) {
                rejected = true
            }
        }
        return rejected
    }

    /**
     * Valid only when value holds the response Type; any other content makes the cast throw.
     */
    override fun responseType(): Type {
        return value as Type
    }

    /**
     * Height and width both return collapsedSize, so the collapsed button is square.
     */
    override fun getCollapsedHeight(): Int {
        return (value as ExtendedFloatingActionButton).collapsedSize
    }

    /**
     * Builds the state only when value, read as a list, is non-null; otherwise it throws and names
     * the missing property.
     */
    fun build(): RolloutsState {
        // The leading space puts the name after the colon, giving "Missing required properties:
        // rolloutAssignments".
        val missing = if (value as List<*>? == null) " rolloutAssignments" else ""

        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }

        return RolloutsState(value as List<*>?)
    }

    /**
     * Both dimensions come from collapsedSize through the getters below.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(getCollapsedWidth(), getCollapsedHeight())
    }

    /**
     * Start and end both use collapsedPadding, so the collapsed padding is symmetric.
     */
    override fun getCollapsedPaddingStart(): Int {
        return (value as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun getCollapsedPaddingEnd(): Int {
        return (value as ExtendedFloatingActionButton).collapsedPadding
    }

    override fun getCollapsedWidth(): Int {
        return (value as ExtendedFloatingActionButton).collapsedSize
    }

    /**
     * Valid only when value is a Bundle, which the kind constructor creates for kinds other than 6
     * and 8. The parameter shadows the property, so this.value is needed.
     */
    fun putArgument(key: String, value: String) {
        (this.value as Bundle).putString(key, value)
    }

    override fun toString(): String {
        // Kind 9 prints value in angle brackets, so "abc" gives <abc>, and value must then be a
        // String.
        return when (kind) {
            9 -> "<${value as String}>"
            else -> super.toString()
        }
    }

    override fun adapt(call: Call): Any {
        // The future wraps the call and is returned at once, before the enqueued call completes.
        val subscription = CallCancelCompletableFuture(call)
        // SettingsBinding is the enqueue callback and holds both this adapter and the future.
        val subscriber = SettingsBinding(this, 0, subscription)
        call.enqueue(subscriber)
        return subscription
    }
}
