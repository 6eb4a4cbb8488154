package no.syvavex.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

/**
 * The top-level functions of Extensions.kt under the name Kotlin callers use, `Extensions.x(receiver, ...)`
 * (the Java form of the file's functions); each member hands on to the function of the same name.
 */
object Extensions {

    fun showMessage(view: View?, message: String?) = view.showMessage(message)

    fun showDismissableMessage(view: View?, message: String, onConfirmed: (() -> Unit)? = null): Snackbar? =
        view.showDismissableMessage(message, onConfirmed)

    fun setVisibility(view: View, isShow: Boolean) = view.setVisibility(isShow)

    fun hapticFeedback(context: Context? = null) = no.syvavex.view.hapticFeedback(context)

    fun inflate(parent: ViewGroup, layoutRes: Int): View = parent.inflate(layoutRes)

    fun radioChildren(group: ViewGroup): List<RadioButton> = group.radioChildren()

    fun getEmptyState(rootView: View, state: EMPTY_STATES) = rootView.getEmptyState(state)

    fun getTheDate(date: String): String = date.getTheDate()

    fun getDateWithDay(date: String): String = date.getDateWithDay()

    fun addZero(value: String): String = value.addZero()

    fun addCleartextFocusListener(editText: TextInputEditText) = editText.addCleartextFocusListener()
}
