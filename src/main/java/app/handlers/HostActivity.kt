package app.handlers

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the activities outside the main screens (CartActivity, ProductImageFullScreenActivity).
 * The action bar helpers are members, so subclasses call them on supportActionBar without an
 * import.
 */
open class HostActivity : AppCompatActivity() {

    fun ActionBar.enableDisplayShowHome() = setDisplayShowHomeEnabled(true)

    fun ActionBar.disableDisplayShowTitle() = setDisplayShowTitleEnabled(false)

    fun ActionBar.disableDisplayUseLogo() = setDisplayUseLogoEnabled(false)

    /**
     * Closes this activity (a toolbar back action with no callback of its own ends up here).
     */
    fun finishActivity() = finish()
}
