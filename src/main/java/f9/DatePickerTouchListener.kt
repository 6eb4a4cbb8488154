package f9

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import no.syvavex.profile.ProfileFragment

/**
 * Touch listener of the profile's birth-date field: lifting the finger opens the date picker. The
 * touch is consumed, so the field itself never takes it (no keyboard opens). kind 1 is the one
 * ProfileFragment uses.
 */
class DatePickerTouchListener(val kind: Int, val fragment: ProfileFragment) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            fragment.showDatePicker()
        }
        return true
    }
}
