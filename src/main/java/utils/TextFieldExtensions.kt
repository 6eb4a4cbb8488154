package utils

import android.widget.EditText

/**
 * Fills the field with [text] (the receiver form's prefill of a stored address).
 */
fun EditText.setTextNormal(text: String) {
    setText(text)
}
