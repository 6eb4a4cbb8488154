/*
 * Handles fragment navigation on an activity's support fragment manager, sends the app's local
 * broadcasts and builds a few alert dialogs. When no container id is given, the fragment methods
 * commit into android.R.id.content. Each push goes onto the back stack, so the pop methods can
 * undo it. The broadcast senders use the action and extra names declared as top-level constants in
 * this package, so receivers must register for those exact strings. No state is kept between
 * calls, and each method works only on the activity or context it is given.
 */
package no.syvavex.view

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calvitro.mobile.lib.commerce.data.order.Cart
import com.calvitro.mobile.lib.commerce.data.product.Product
import no.syvavex.R
import no.syvavex.productDisplay.ProductDisplayFragment
import timber.log.Timber

object VMPNavigationController {

    /** Adds or replaces [fragment] in [container] (default android.R.id.content) unless a fragment with [activityTag] already exists */
    @JvmStatic
    fun pushAndDisplayFragment(
        activity: AppCompatActivity,
        fragment: Fragment,
        activityTag: String? = null,
        container: Int? = null,
        isAddOrReplace: Boolean = false
    ) {
        // Fragment is absent from supportFM --> add it to and display
        if (activity.supportFragmentManager.findFragmentByTag(activityTag) == null) {

            // The custom animations are given in the order enter, exit, popEnter, popExit. The new
            // fragment slides in from the right and slides back out to the right when its back
            // stack entry is popped.
            val transaction =
                activity.supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .setCustomAnimations(
                        R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right
                    )

            // Despite the parameter name, true chooses add and false (the default) chooses
            // replace. Add places the fragment over whatever is already in the container and
            // leaves that alive beneath it. Replace first removes the fragments currently in that
            // container.
            val mode =
                if (isAddOrReplace) {
                    transaction.add(
                        container ?: android.R.id.content,
                        fragment,
                        activityTag
                    )
                } else {
                    transaction.replace(
                        container ?: android.R.id.content,
                        fragment,
                        activityTag
                    )
                }
            // Each push records one back stack entry under the same name, so popFragmentFromStack
            // undoes one push and popFragmentsAndClean drops them all. Commit is asynchronous, so
            // the fragment is not yet attached when this method returns.
            mode.addToBackStack("ANOTHER_ONE").commit()
        }
    }

    @JvmStatic
    fun popFragmentFromStack(activity: AppCompatActivity, activityTag: String? = null) {
        val fragMan = activity.supportFragmentManager
        // The count check skips the pop on an empty stack. popBackStackImmediate runs pending
        // transactions and pops synchronously, so the top fragment is gone when this returns.
        if (fragMan.backStackEntryCount > 0) {
            fragMan.popBackStackImmediate()
        }
    }

    /** Cleans up backstack of Fragments. Does not remove Activities from the overall backstack*/
    @JvmStatic
    fun popFragmentsAndClean(activity: AppCompatActivity) {

        val fragMan = activity.supportFragmentManager

        Timber.i("Called popFragmentsAndClean + BEFORE backStackCount: ${fragMan.backStackEntryCount}")

        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the fragment back stack.
        // For example, the two log lines would show 3 and then 0, and the container goes back to
        // what it held before the first push.
        fragMan.popBackStackImmediate(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )

        Timber.i("AFTER backStackCount: ${fragMan.backStackEntryCount}")
    }

    @JvmStatic
    fun sendProfileNameTabUpdateBroadcast(context: Context?) {
        val intent = Intent(BROADCAST_UPDATE_PROFILETAB)
        // A null context skips the broadcast silently instead of throwing.
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(intent) }
    }

    @JvmStatic
    fun sendUpdateForMenuItemsBroadcast(context: Context) {
        val intent = Intent(BROADCAST_UPDATE_MENUITEMS)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    @JvmStatic
    fun sendCartUpdateBroadcast(
        context: Context,
        cart: Cart?
    ) {
        Timber.i("sendCartUpdateBroadcast called ! Sending broadcast main now !")
        val intent = Intent(BROADCAST_UPDATE_CART_MAIN)
        // A null cart sends the action without the extra, so receivers must handle a missing
        // CART_BROADCAST_SERIALIZED value. This putExtra overload compiles only because Cart is
        // Serializable or Parcelable.
        if (cart != null) {
            intent.putExtra(
                CART_BROADCAST_SERIALIZED,
                cart
            )
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    @JvmStatic
    fun sendCartUpdateBroadcast_Base(
        context: Context,
        cart: Cart?
    ) {
        // Carries the same optional cart extra as sendCartUpdateBroadcast, but under the default
        // receiver action, so it reaches receivers registered for that action instead.
        val intent = Intent(BROADCAST_RECEIVER_DEFAULT)
        if (cart != null) {
            intent.putExtra(
                CART_BROADCAST_SERIALIZED,
                cart
            )
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    @JvmStatic
    fun showAlertDialogBox(activity: AppCompatActivity, onYesBlock: () -> Unit) {
        // The yes button runs onYesBlock from its click callback. The cancel listener is empty, so
        // that button only dismisses the dialog, as AlertDialog buttons do by default.
        val builder = AlertDialog.Builder(activity)
        builder
            .setMessage(R.string.confirm_your_store_desc)
            .setTitle(R.string.confirm_your_store_title)
            .setPositiveButton(R.string.yes) { dialog, which -> onYesBlock.invoke() }
            .setNegativeButton(R.string.action_cancel) { dialog, which -> }
            .show()
    }

    @JvmStatic
    fun openProductDetailFragment(navigationManagerContainerActivity: AppCompatActivity, product: Product, targetViewResourceId: Int?) {
        var currentNavProduct = product
        // The fragment receives only the product's code, not the Product object itself.
        val newFragmentInstance = ProductDisplayFragment.newInstance(currentNavProduct.code)

        val transaction: FragmentTransaction =
            navigationManagerContainerActivity.supportFragmentManager.beginTransaction()

        // Unlike pushAndDisplayFragment, there is no tag check and no animation here. Calling this
        // twice stacks two detail fragments and two back stack entries.
        transaction.replace(targetViewResourceId ?: android.R.id.content, newFragmentInstance)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    @JvmStatic
    fun applyVMPStyle_Dialog(resources: Resources, builder: AlertDialog.Builder): AlertDialog {

        // The buttons are looked up in the show listener because AlertDialog creates them only
        // when the dialog is shown; getButton returns null before that. Only the positive button's
        // text color is set, and the caller must still call show on the returned dialog.
        val dialog = builder.create()
        dialog.setOnShowListener { di ->
            val button_neg = (di as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE)
            val button_pos = di.getButton(AlertDialog.BUTTON_POSITIVE)

            val colorLabel = resources.getColor(R.color.vmp_blue_stone)
            button_pos.setTextColor(resources.getColor(R.color.vmp_blue_stone))
        }

        return dialog
    }

}
