package app.classpath

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.compose2.hideKeyboard

class FocusChangeHandler(
    private val editText: TextInputEditText,
    /** 0 = hide the keyboard when focus is lost, any other value = toggle the clear-text end icon */
    private val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                // In mode 0 only losing focus hides the keyboard; gaining focus does nothing.
                if (!hasFocus) {
                    hideKeyboard(editText)
                }
            }
            else -> {
                // The edit text sits two levels below its TextInputLayout
                val container = editText.findViewById<TextInputEditText>(view.id).parent.parent as TextInputLayout
                // The clear-text icon shows only while the field has focus and is removed again on
                // blur.
                container.endIconMode = if (hasFocus)
                    TextInputLayout.END_ICON_CLEAR_TEXT
                else
                    TextInputLayout.END_ICON_NONE
            }
        }
    }
}
