package w3

import android.app.Activity

/** Obfuscated androidx.core.app helper: closes the activity that handed a checkout link on. */
object a_2 {
    @JvmStatic
    fun a(activity: Activity?) {
        activity?.finish()
    }
}
