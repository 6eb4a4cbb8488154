/*
 * Kotlin extension helpers for Android views, plus a few stand-alone functions, which code
 * elsewhere calls directly. They cover listing and adjusting child views, moving radio button
 * drawables, haptic feedback, dp/px scaling, date formatting, keyboard control, drawable tinting,
 * Snackbar messages and filling an empty-state layout. Several helpers build on each other:
 * radioChildren filters children, moveRadioButtonDrawables posts moveDrawable over radioChildren,
 * and getEmptyState routes every case through setEmptyImageAndText. Apart from the services and
 * resources they read through a Context or Injector.context, they keep no state between calls.
 */
package no.syvavex.view

import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.calvitro.mobile.lib.commerce.data.search.facetdata.Breadcrumb
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import no.syvavex.R
import no.syvavex.util.Inject.Injector
import no.syvavex.util.ScreenUtils
import org.apache.commons.lang3.StringUtils
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Returns the children in index order, from getChildAt(0) up to childCount - 1; an empty group
 * gives an empty list.
 */
fun ViewGroup.children(): List<View> {
    return (0 until childCount).map { getChildAt(it) }
}

/**
 * Keeps only the direct children that are RadioButton instances; radio buttons nested deeper in
 * the hierarchy are not included.
 */
fun ViewGroup.radioChildren(): List<RadioButton> {
    return children().filterIsInstance<RadioButton>()
}

/**
 * Pads each radio button on the right so its end drawable sits next to the text.
 */
fun RadioGroup.moveRadioButtonDrawables() {
    // Runs inside post so that each button's width has been measured before moveDrawable reads it.
    post {
        radioChildren().forEach(::moveDrawable)
    }
}

/**
 * Right padding is the button width minus the left compound padding, the text width, the end
 * drawable width and 8dp, so the leftover space lands after the drawable. Example: width 400,
 * compoundPaddingLeft 60, text 100, drawable 24 and density 2 give 216 - 16 = 200.
 */
private fun moveDrawable(radioButton: RadioButton) {
    val drawables = radioButton.compoundDrawables

    val textWidth: Int
    val drawablePadding: Int
    var padding: Int

    // Index 2 of compoundDrawables is the right drawable; buttons without one are left unchanged.
    if (drawables[2] == null) return

    textWidth = radioButton.paint.measureText(radioButton.text as String).toInt()

    val dm = radioButton.context.resources.displayMetrics
    drawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, dm).toInt()

    val radioButtonWidth = radioButton.width
    val totalHorizontalPadding =
        radioButtonWidth - (radioButton.compoundPaddingLeft + textWidth + drawables[2]!!.intrinsicWidth)

    padding = totalHorizontalPadding - drawablePadding
    radioButton.setPadding(0, 0, padding, 0)
}

/**
 * Vibrates once for 70 ms, using Injector.context when no context is passed. It does nothing on
 * devices without a vibrator, and it uses VibrationEffect on API 26 and above.
 */
fun hapticFeedback(context: Context? = null) {
    val vibrator = (context ?: Injector.context).getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if(vibrator.hasVibrator()) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(70)
        }
    }
}

/**
 * Passes the view to ScreenUtils.hide when isShow is false and to ScreenUtils.show otherwise.
 */
fun View.setVisibility(isShow: Boolean) {
    if (!isShow) ScreenUtils.hide(this)
    else ScreenUtils.show(this)
}

/**
 * Passes false for attachToRoot, so the group supplies layout params but the caller must add the
 * view.
 */
fun ViewGroup.inflate(layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

/**
 * Returns the first breadcrumb whose facetCode equals name, or null for an empty list or no match.
 */
fun List<Breadcrumb>.findBreadcrumbByName(name: String): Breadcrumb? {
    for (crumb in this){
        if(crumb.facetCode != null && crumb.facetCode == name){
            return crumb
        }
    }
    return null
}

/**
 * Divides by the system display density, for example 30 at density 3 gives 10, truncating toward
 * zero.
 */
fun Int.getPx(): Int{
    return (this / Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Multiplies by the system display density and truncates, for example 10 at density 2.5 gives 25.
 */
fun Int.getDp(): Int {
    val px = this * Resources.getSystem().displayMetrics.density
    return px.toInt()
}

fun Float.getDp(): Float {
    val px = this * Resources.getSystem().displayMetrics.density
    return px
}

fun backendURL(): String {
    val context = Injector.context
    val host = "app.storefront.example"
    Timber.w("Getting url " + "https://" + host + context.getString(R.string.path_webservice) + context.getString(R.string.app_hybris_catalog)+"/")
    return "https://" + host + context.getString(R.string.path_webservice) + context.getString(R.string.app_hybris_catalog)+"/"
}

/**
 * Left-pads strings shorter than two characters with one zero, so "7" becomes "07"; longer strings
 * are returned unchanged.
 */
fun String.addZero() = if (length < 2) "0$this" else this

/**
 * Parses the string with Joda DateTime.parse, formats it as day.month.year and capitalizes the
 * first character. Unparseable input throws.
 */
fun String.getTheDate(): String {
    var simpleDate = SimpleDateFormat("dd.MM.yyyy", Locale("NO", "no"))
    return StringUtils.capitalize(simpleDate.format(DateTime.parse(this).toDate()))
}

fun String.getDateWithDay(): String {
    var simpleDate = SimpleDateFormat("EEEE dd.MM.yyyy", Locale("NO", "no"))
    return simpleDate.format(DateTime.parse(this).toDate())
}

/**
 * A null receiver makes the !! throw, and the catch then returns an empty string. Any other
 * formatting failure returns the Calendar's toString().
 */
fun Calendar?.formatDobToString(): String =
    try {
        val df = DateFormat.getDateInstance(DateFormat.LONG)
        df.format(this!!.time)
    } catch (e: Exception) {
        this?.toString() ?: ""
    }

fun EditText.text(text: String) {
    setText(text, TextView.BufferType.NORMAL)
}

/**
 * Convenient call for Snack bar
 *
 * @param message The message of Snack bar try to show
 * @param length The length from Snackbar
 */
@JvmOverloads
fun View.snack(message: String, length: Int = Snackbar.LENGTH_LONG, f: ((Snackbar) -> Unit)? = null) {
    // The optional f receives the Snackbar before show, so callers can add actions or styling.
    val snack = Snackbar.make(this, message, length)
    if (f != null) f(snack)
    snack.show()
}

/**
 * Hide the keyboard
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Show the keyboard
 */
fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.forceToggleShowKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
    }
    catch (e: Exception){
        Log.e("Extensions Error", "ForceToggleKeyboard throwing error ${e}")
    }
}


fun View.forceToggleHideKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    catch (e: Exception){
        Log.e("Extensions Error", "ForceToggleKeyboard throwing error ${e}")
    }
}

/**
 * Applies an SRC_IN color filter to each non-null compound drawable, so they take the given color.
 * A null receiver or a thrown error only skips or logs.
 */
public fun TextView?.setTextViewDrawableColor(color: Int) {
    this?.let { textView ->
        // dont fail if we try to change color of null
        try {
            textView.compoundDrawables.forEach { drawable ->
                drawable?.let {
                    it.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
            }
        } catch (err: Throwable) {
                err?.also {
                    Log.e("setTextViewDrawableColor","Error on setTextViewDrawableColor")
                }

        }
    }
}

/**
 * Clears the color filter on each non-null compound drawable, undoing setTextViewDrawableColor.
 */
public fun TextView?.removeTextViewDrawableColor() {
    this?.let { textView ->
        try {
            textView.compoundDrawables.forEach { drawable ->
                drawable?.let {
                    it.colorFilter = null
                }
            }
        } catch (err: Throwable) {
            err?.also {
                Log.e("setTextViewDrawableColor","Error on setTextViewDrawableColor")
            }

        }
    }
}

/**
 * Shows the clear-text end icon only while the field has focus. It expects the TextInputLayout to
 * be the field's grandparent, so another hierarchy fails the cast.
 */
fun TextInputEditText.addCleartextFocusListener(){
    this.setOnFocusChangeListener{ view: View, hasFocus: Boolean ->
        val ti: TextInputEditText = findViewById<TextInputEditText>(view.id)
        val tl: TextInputLayout = ti.parent.parent as TextInputLayout
        tl.endIconMode = if(hasFocus) TextInputLayout.END_ICON_CLEAR_TEXT else TextInputLayout.END_ICON_NONE
    }
}

/**
 * Shows a long Snackbar only when the view is non-null and attached. A null or detached view is
 * logged, and a null message is silently ignored.
 */
fun View?.showMessage(message: String?) {
    if (this == null || !ViewCompat.isAttachedToWindow(this))
        Timber.e("Couldn't show message.")
    else {
        message?.let {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
        }
    }
}

/**
 * Shows an indefinite Snackbar with up to four text lines and an OK action that runs onConfirmed
 * and then dismisses it. Returns the Snackbar, or null when the receiver is null.
 */
fun View?.showDismissableMessage(message: String, onConfirmed: (()-> Unit)? = null):Snackbar? {
    if (this != null) {
        val snackbar = Snackbar.make(
            this,
            message,
            Snackbar.LENGTH_INDEFINITE
        )

        val textView =
            snackbar.view.findViewById<TextView>(R.id.snackbar_text) //Find the textView
        textView.maxLines = 4
        snackbar.setActionTextColor(ContextCompat.getColor(this.context, R.color.vmp_white))

        snackbar.setAction(R.string.ok_button)

        {
            Timber.i("onConfimed ! ")
            if(onConfirmed!=null) {
                ( onConfirmed as () -> Unit).invoke()
            }
            snackbar.dismiss()
        }
        snackbar.show()
        return snackbar
    }
    return null

}

/**
 * Picks an image and text for each state. SIMILAR_PRODUCTS passes no text, which clears the text
 * view.
 */
fun View.getEmptyState(emptyStateType: EMPTY_STATES){
    when (emptyStateType) {
        EMPTY_STATES.CART -> setEmptyImageAndText(R.drawable.handlekurv, resources.getString(R.string.shopping_cart_is_empty))
        EMPTY_STATES.CARD -> setEmptyImageAndText(R.drawable.bankkort, resources.getString(R.string.no_saved_cards))
        EMPTY_STATES.FAVORITE -> setEmptyImageAndText(R.drawable.liste_check, resources.getString(R.string.wishlists_is_empty))
        EMPTY_STATES.LOCATION_NOT_FOUND -> setEmptyImageAndText(R.drawable.pin, resources.getString(R.string.location_not_found))
        EMPTY_STATES.FAVORITE_NO_STORE -> setEmptyImageAndText(R.drawable.liste_check, "Listen inneholder ingen produkter som er tilgjengelig i valgt butikk")
        EMPTY_STATES.STORE_NO_PRODUCT_FOUND -> setEmptyImageAndText(R.drawable.mitt_vinmonopol, resources.getString(R.string.product_out_of_stock_stores))
        EMPTY_STATES.STORE_NOT_FOUND -> setEmptyImageAndText(R.drawable.mitt_vinmonopol, resources.getString(R.string.search_no_stores_found_info))
        EMPTY_STATES.ADD_QUERY -> setEmptyImageAndText(R.drawable.mitt_vinmonopol, resources.getString(R.string.search_for_place))
        EMPTY_STATES.NO_QUERY -> setEmptyImageAndText(R.drawable.mitt_vinmonopol, resources.getString(R.string.add_some_text_to_search))
        EMPTY_STATES.ORDER_ACTIVE -> setEmptyImageAndText(R.drawable.mine_ordre, resources.getString(R.string.active_order_history_empty))
        EMPTY_STATES.ORDER_COMPLETED -> setEmptyImageAndText(R.drawable.mine_ordre, resources.getString(R.string.completed_order_history_empty))
        EMPTY_STATES.SIMILAR_PRODUCTS -> setEmptyImageAndText(R.drawable.info_alert)
    }

}


/**
 * The receiver must contain views with ids empty_state_image and empty_state_text.
 */
private fun View.setEmptyImageAndText(emptyStateImageId: Int, emptyStateText: String? = null){
    findViewById<ImageView>(R.id.empty_state_image).setImageResource(emptyStateImageId)
    findViewById<TextView>(R.id.empty_state_text).text = emptyStateText
}
