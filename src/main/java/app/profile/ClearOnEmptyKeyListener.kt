/*
 * Opens the profile date picker when a key is released in an empty text field and consumes that
 * event; every other key event is passed on.
 */
package app.profile

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import no.syvavex.profile.ProfileFragment

class ClearOnEmptyKeyListener(private val profileFragment: ProfileFragment) : View.OnKeyListener {

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        val editText = v as TextView
        val text = editText.text
        if (event.action == KeyEvent.ACTION_UP && (text == null || text.isEmpty())) {
            profileFragment.showDatePicker()
            return true
        }
        return false
    }
}
