package input

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/**
 * Text watcher of a form field (kind 1: the create-account fields): typing clears the error the
 * field's layout shows.
 */
class PaymentPreferences(val layout: TextInputLayout, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        layout.error = null
        layout.isErrorEnabled = false
    }
}
