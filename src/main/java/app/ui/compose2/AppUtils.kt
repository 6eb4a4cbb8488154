/*
 * Collects stand-alone helpers for Android views, coroutine contexts, lists, characters and the
 * camera, plus Compose widgets for the cart and for picking quantities. JvmName and
 * JvmMultifileClass compile every top-level function here into the shared facade class
 * ViewHelpersKt. The suppressions let the code reach internal library members such as
 * createFailure, CompletedExceptionally and ListBuilder. OrderEntryButton and CartItemButton flip
 * between BuyButton and QuantityPicker. QuantityPicker builds on QuantityButton and forwards
 * quantity changes to the caller's callbacks. The view helpers work on layouts the caller has
 * already inflated and hold no state between calls.
 */
@file:JvmName("ViewHelpersKt")
@file:JvmMultifileClass
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE"
)

package app.ui.compose2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose2.EmptyStateType.*
import app.api2.BackendSetting
import app.di.AppContextHolder
import app.theme.AppTheme
import app.ui.compose.FaceView as CardFace
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.material.textfield.TextInputEditText
import java.text.DateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.collections.builders.ListBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import no.syvavex.android.R
import no.syvavex.model.data.order.Cart
import no.syvavex.model.data.product.FacetValueNew
import okio.SegmentedByteString
import timber.log.Timber
import ui.hideView as makeGone
import ui.showView as makeVisible

/**
 * Vibrates once for 50 ms, and only on devices that report a vibrator.
 */
fun vibrate(context: Context?) {
    // A null context falls back to the application-wide context, so callers without a view can
    // still vibrate.
    val mContext = context ?: AppContextHolder.context
    val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (vibrator.hasVibrator()) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Devices on API 26 and above take a one-shot effect at the default amplitude; older
            // devices use the deprecated duration overload.
            vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(50)
        }
    }
}

/**
 * Shows a short Snackbar only when the view is attached to a window.
 */
@Suppress("MemberVisibilityCanBePrivate")
fun showSnackbar(view: View?, message: String?) {
    // A null message on an attached view shows nothing and logs nothing, because the inner let
    // still yields Unit. The warning fires only for a null or detached view.
    view?.takeIf { ViewCompat.isAttachedToWindow(it) }?.let {
        if (message != null) Snackbar.make(it, message, Snackbar.LENGTH_SHORT).show()
    } ?: run {
        Timber.w("Failed to show Snackbar. No view?")
    }
}

/**
 * Shows a Snackbar that stays until the OK action is tapped, and returns it so the caller can
 * dismiss it; returns null when the view is null.
 */
@Suppress("unused")
fun showSnackbarWithAction(
    view: View?, message: String, action: (() -> Any?)? = null
): Snackbar? {
    view?.let {
        val snackbar = Snackbar.make(it, message, Snackbar.LENGTH_INDEFINITE).apply {
            @ColorRes val buttonColor = R.color.vmp_white
            // The text and action views are reached through the Snackbar's own layout, which is
            // read as a SnackbarContentLayout at child 0.
            val snackbarView = this.view as ViewGroup
            val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
            // Messages wrap to four lines instead of being cut off.
            textView.maxLines = 4
            val textViewLayout = snackbarView.getChildAt(0) as SnackbarContentLayout
            textViewLayout.actionView.setTextColor(ContextCompat.getColor(it.context, buttonColor))

            // Dismissal comes first and the optional callback after, so the callback runs with the
            // bar already closing.
            setAction(R.string.ok_button) {
                this.dismiss()
                action?.invoke()
            }
            show()
        }
        return@showSnackbarWithAction snackbar
    }
    return null
}

/**
 * Hides the soft keyboard of the window this view belongs to, passing no flags.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** The keyboard of the view's window goes away (app.classpath.FocusChangeHandler calls it with the field). */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

/**
 * Calls onTrigger with the field's current text after 1.5 s with no typing.
 */
@Suppress("unused")
fun AutoCompleteTextView.setDebouncedTextListener(onTrigger: (s: String) -> Unit) {
    val mainLooper = Looper.getMainLooper()
    // The callback reads text at delivery time rather than the message object, so the value is
    // always the latest text.
    val keyEmptyMessage = Handler.Callback {
        onTrigger(text.toString())
        true
    }
    // The handler runs on the main looper, so onTrigger runs on the UI thread.
    val drugHandler = Handler(mainLooper, keyEmptyMessage)
    val delayMessage = 1_500L

    // Each edit drops any pending message with what 0 before posting a new one. Typing "a", "ab"
    // and then "abc" within 1.5 s triggers once, with "abc". Clearing the field cancels the
    // pending call without triggering.
    addTextChangedListener { editable: Editable? ->
        drugHandler.removeMessages(0)
        if (editable?.isNotEmpty() == true) {
            drugHandler.sendMessageDelayed(
                drugHandler.obtainMessage(0, editable.toString()),
                delayMessage
            )
        }
    }
}

/**
 * Sets the text with a NORMAL buffer type.
 */
fun TextInputEditText.setText(value: String?) {
    this.setText(value, TextView.BufferType.NORMAL)
}

/**
 * Inflates a row layout with this RecyclerView as parent, but with attachToRoot false, so the
 * adapter stays in charge of adding the view.
 */
@Suppress("unused")
fun RecyclerView.inflateItem(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Empties the field each time it gains focus. This takes the view's only focus listener slot.
 */
fun TextInputEditText.attachFocusClearListener() {
    setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            v as TextInputEditText
            v.text?.clear()
        }
    }
}

/**
 * Fills an empty-state layout with an icon and a message picked by one of the EmptyStateType
 * constants. Any other value leaves the view unchanged.
 */
fun View.showEmptyState(@Suppress("SameParameterValue") emptyStateType: Int) {
    val res = this.resources
    when (emptyStateType) {
        EMPTY_STATE_RECENT_CARDS -> {
            setContent(R.drawable.bankkort, res.getString(R.string.no_saved_cards))
        }
        EMPTY_STATE_WISH_LISTS -> {
            setContent(R.drawable.liste_check, res.getString(R.string.wishlists_is_empty))
        }
        EMPTY_STATE_LOCATION -> {
            setContent(R.drawable.pin, res.getString(R.string.location_not_found))
        }
        EMPTY_STATE_IN_STOCK_FALSE -> {
            setContent(R.drawable.liste_check, "Listen inneholder ingen produkter som er tilgjengelig i valgt butikk")
        }
        EMPTY_STATE_AT_MI_VINMONOPOL -> {
            setContent(R.drawable.mitt_vinmonopol, res.getString(R.string.product_out_of_stock_stores))
        }
        EMPTY_STATE_NO_STORES_NEARBY_IN_SEARCH -> {
            setContent(R.drawable.mitt_vinmonopol, res.getString(R.string.search_no_stores_found_info))
        }
        EMPTY_STATE_SEARCH_FOR_STORE -> {
            setContent(R.drawable.mitt_vinmonopol, res.getString(R.string.search_for_place))
        }
        EMPTY_STATE_SEARCH_FOR_PRODUCT -> {
            setContent(R.drawable.mitt_vinmonopol, res.getString(R.string.add_some_text_to_search))
        }
        EMPTY_STATE_CART -> {
            setContent(R.drawable.handlekurv, res.getString(R.string.shopping_cart_is_empty))
        }
        EMPTY_STATE_ACTIVE_ORDERS -> {
            setContent(R.drawable.mine_ordre, res.getString(R.string.active_order_history_empty))
        }
        EMPTY_STATE_COMPLETED_ORDERS -> {
            setContent(R.drawable.mine_ordre, res.getString(R.string.completed_order_history_empty))
        }
        // The generic state sets only the icon; setContent's default clears the text.
        EMPTY_STATE_GENERIC -> {
            setContent(R.drawable.info_alert)
        }
    }
}

/**
 * Needs a layout holding views with ids empty_state_image and empty_state_text. A null string
 * empties the text view.
 */
fun View.setContent(@DrawableRes drawableResource: Int, stringResource: String? = null) {
    val image = this.findViewById<ImageView>(R.id.empty_state_image)
    val text = this.findViewById<TextView>(R.id.empty_state_text)

    image.setImageResource(drawableResource)
    text.text = stringResource
}

/**
 * Toggles between the imported show and hide helpers.
 */
fun View.setVisibleOrGone(isVisible: Boolean) {
    if (isVisible) {
        makeVisible()
    } else {
        makeGone()
    }
}

/**
 * Parses a base-10 Int. Blank, non-numeric or out-of-range text gives 0; "42" gives 42, while
 * "abc" and "99999999999" both give 0.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun String.parseIntOrZero(): Int =
    toIntOrNull() ?: 0

/**
 * Builds the webservice base url.
 */
fun getWebserviceBaseUrl(): String {
    // Joins the backend host, the webservice path and the catalog name, then adds a trailing
    // slash. The log line shows only the path and catalog part.
    val context = AppContextHolder.context
    Timber.i(
        "Webservice path: " + context.getString(R.string.path_webservice) +
            context.getString(R.string.app_hybris_catalog)
    )
    return BackendSetting.host("https://www.shop.example") + context.getString(R.string.path_webservice) +
        context.getString(R.string.app_hybris_catalog) + "/"
}

/**
 * Returns the Job in this context, or throws IllegalStateException naming the context when it has
 * none.
 */
fun CoroutineContext.requireJob(): Job =
    get(Job) ?: error("Current context doesn't contain Job in it: $this")

/**
 * Last valid index; -1 for an empty list.
 */
fun List<*>.lastPosition(): Int = size - 1

/**
 * A context with no Job counts as active, so callers only stop for a Job that has actually been
 * cancelled or completed.
 */
fun CoroutineContext.isJobActive(): Boolean = get(Job)?.isActive ?: true

fun isWhitespaceOrSpace(char: Char): Boolean =
    Character.isWhitespace(char) || Character.isSpaceChar(char)

/**
 * Returns an immutable one-element list.
 */
fun <T> listOfSingle(element: T): List<T> = Collections.singletonList(element)

/**
 * The array is wrapped by asList, not copied, so the result is backed by the vararg array.
 */
fun <T> listOfElements(vararg elements: T): List<T> =
    if (elements.size > 0) elements.asList() else emptyList()

/**
 * Returns a new, independently mutable ArrayList holding the given elements.
 */
fun <T> mutableListOfElements(vararg elements: T): ArrayList<T> =
    if (elements.size == 0) ArrayList() else ArrayList(elements.asList())

/**
 * Does the same as mutableListOfElements; each call gives a fresh ArrayList.
 */
fun <T> arrayListOfElements(vararg elements: T): ArrayList<T> =
    if (elements.size == 0) ArrayList() else ArrayList(elements.asList())

/** Returns the shared empty list or a singleton list for small sizes. */
fun <T> optimizedReadOnlyList(list: List<T>): List<T> = when (list.size) {
    // Any empty input maps to the shared empty list instance.
    0 -> emptyList()
    // A one-element input is copied into a singleton list. Larger lists are returned as the same
    // instance.
    1 -> listOfSingle(list[0])
    else -> list
}

/** Hook that runs when a coroutine suspends; it does nothing. */
@Suppress("UNUSED_PARAMETER")
fun onCoroutineSuspended(frame: Continuation<*>) {
}

/**
 * Collects the direct children that are RadioButtons, in child order. Views that are not
 * RadioButtons are skipped.
 */
fun ViewGroup.radioButtons(): ArrayList<RadioButton> =
    (0..childCount).map { getChildAt(it) }.filterIsInstanceTo(ArrayList())

/**
 * Validates a half-open range [fromIndex, toIndex) against size. Ordering is checked before the
 * bounds, so (5, 2) with size 10 throws IllegalArgumentException, while (-1, 2) throws
 * IndexOutOfBoundsException.
 */
fun checkRangeIndexes(size: Int, fromIndex: Int, toIndex: Int) {
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than zero.")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/** Turns an exceptionally completed state into a failure result. */
fun recoverState(state: Any?): Any? =
    if (state is CompletedExceptionally) createFailure(state.cause) else state

/** Finds the index of the segment that holds the byte at [pos]. */
fun SegmentedByteString.segmentIndex(pos: Int): Int {
    val key = pos + 1
    var low = 0
    var high = segments.size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = directory[mid]
        when {
            midValue < key -> low = mid + 1
            midValue > key -> high = mid - 1
            else -> return mid
        }
    }
    // Not found: the insertion point is the segment.
    return low
}

/**
 * Thrown when an index counter passes Int.MAX_VALUE.
 */
fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

/**
 * Title-cases one character for a locale. When the locale uppercase is several characters, the
 * first keeps its case and the rest go lowercase, so 'ß' gives "Ss".
 */
fun Char.titlecaseFor(locale: Locale): String {
    val localeUppercase = toString().uppercase(locale)
    if (localeUppercase.length > 1) {
        // The one character listed here by code point keeps its full uppercase form instead of the
        // mixed-case form.
        if (this != '\u0149') {
            return localeUppercase[0] + localeUppercase.substring(1).lowercase(Locale.ROOT)
        }
        return localeUppercase
    }
    // A locale-specific uppercase that differs from the root-locale one is used as is; otherwise
    // Character.toTitleCase decides.
    if (localeUppercase != toString().uppercase(Locale.ROOT)) {
        return localeUppercase
    }
    return Character.toTitleCase(this).toString()
}

/**
 * Full-width banner with a fixed height. The 16 dp padding is taken from that height, and the
 * message is centred and capped at two lines.
 */
@Composable
fun InfoBanner(message: String, height: Dp, textStyle: TextStyle) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.vmp_narvik))
            .height(height)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = textStyle
        )
    }
}

/**
 * Cart screen that asks for a fresh cart when it enters composition and hands all cart actions
 * down to CartContent.
 */
@Composable
fun CartScreen(
    cart: Cart?,
    onDeleteEntry: (Any) -> Unit,
    onUpdateEntry: (Any, Int) -> Unit,
    onRefreshCart: () -> Unit,
    onDeleteCart: () -> Unit,
    onEntryClick: (Any, Int) -> Unit = { _, _ -> },
    isLoading: Boolean,
    isUpdating: Boolean
) {
    // The delete-dialog flag survives recomposition, and CartContent both reads and sets it.
    val showDeleteDialog = remember { mutableStateOf(false) }
    Timber.d("Showing cart")
    // Keyed on Unit, so the refresh runs once per entry into composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        onRefreshCart()
    }
    Scaffold {
        CartContent(
            cart,
            showDeleteDialog,
            isLoading,
            onEntryClick,
            onDeleteEntry,
            isUpdating,
            onUpdateEntry,
            onDeleteCart
        )
    }
}

/**
 * Circular 36 dp icon button. The 6 dp padding leaves a 24 dp icon, and the unbounded 24 dp ripple
 * reaches past the circle.
 */
@Composable
fun QuantityButton(
    @DrawableRes icon: Int,
    @StringRes contentDescription: Int,
    onClick: () -> Unit,
    enabled: Boolean
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Colour signals state: swamp when enabled, nevada when not. A disabled button ignores clicks.
    val modifier = Modifier
        .background(colorResource(if (enabled) R.color.vmp_swamp else R.color.vmp_nevada), CircleShape)
        .size(36.dp, 36.dp)
        .padding(6.dp)
        .clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = false, radius = 24.dp, color = colorResource(R.color.vmp_nevada)),
            enabled = enabled,
            onClick = { onClick() }
        )
    Image(
        painter = painterResource(icon),
        contentDescription = stringResource(contentDescription),
        modifier = modifier
    )
}

/**
 * Creates a new root Job with no parent.
 */
fun createJob(): CompletableJob = Job()

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun StyleCard(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    styleCode: String?,
    onClick: () -> Unit = {}
) {
    // Maps a style code to its icon. Null or unknown codes fall back to the first style's icon.
    @DrawableRes val styleIcon = when (styleCode) {
        "stil001" -> R.drawable.frisk_og_fruktig
        "stil002" -> R.drawable.fast_og_fruktig
        "stil003" -> R.drawable.lett_og_frisk
        "stil004" -> R.drawable.utviklet_og_nyansert_hvit
        "stil005" -> R.drawable.saftig_og_frisk
        "stil006" -> R.drawable.krydret_og_fruktig
        "stil007" -> R.drawable.fet_og_floral
        "stil008" -> R.drawable.fyldig_og_saftig
        "stil009" -> R.drawable.krydret_og_s_dmefull
        "stil010" -> R.drawable.utviklet_og_nyansert_r_d
        else -> R.drawable.frisk_og_fruktig
    }
    // The 0.5 dp border uses the same 2 dp corner shape as the card, so the outline follows the
    // card's edge.
    Card(
        onClick = onClick,
        modifier = modifier
            .padding(16.dp)
            .border(0.5.dp, colorResource(R.color.vmp_iron), RoundedCornerShape(2.dp)),
        shape = RoundedCornerShape(2.dp)
    ) {
        StyleCardContent(styleIcon, subtitle, title)
    }
}

@Composable
fun FacetInfoDialog(facetValue: FacetValueNew?, onDismissRequest: () -> Unit) {
    // Wraps the dialog in the app theme so its content gets the app's colours and typography.
    AppTheme {
        FacetDialogContent(facetValue, onDismissRequest)
    }
}

/**
 * The Buy face shows while quantity is below 1, and the picker shows otherwise, unless cardFace is
 * passed in. Buying sends 1, and both picker callbacks go to the same handler.
 */
@Composable
fun OrderEntryButton(
    quantity: Int,
    onAddOrUpdateOrderEntry: (Int) -> Unit,
    cardFace: CardFace = if (quantity < 1) CardFace.Front else CardFace.Back
) {
    FlipCard(
        cardFace = cardFace,
        front = { BuyButton(onClick = { onAddOrUpdateOrderEntry(1) }) },
        back = {
            QuantityPicker(
                quantity = quantity,
                onQuantityChange = onAddOrUpdateOrderEntry,
                onQuantityConfirm = onAddOrUpdateOrderEntry,
                canIncrease = true
            )
        }
    )
}

/**
 * Like OrderEntryButton, except Buy sends 1 through onQuantityChange while a confirm from quantity
 * 0 goes to onAddItemToCart.
 */
@Composable
fun CartItemButton(
    quantity: Int,
    onQuantityChange: (Int) -> Unit,
    cardFace: CardFace = if (quantity < 1) CardFace.Front else CardFace.Back,
    onAddItemToCart: (Int) -> Unit
) {
    FlipCard(
        cardFace = cardFace,
        front = { BuyButton(onClick = { onQuantityChange(1) }) },
        back = {
            QuantityPicker(
                quantity = quantity,
                onQuantityChange = onQuantityChange,
                onQuantityConfirm = onAddItemToCart,
                canIncrease = true
            )
        }
    )
}

@Composable
fun BuyButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // At least 127 dp wide and 36 dp high, with rounded corners at 20 percent of the size.
    Button(
        onClick = onClick,
        modifier = modifier
            .widthIn(min = 127.dp)
            .clip(RoundedCornerShape(20))
            .height(36.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.vmp_swamp))
    ) {
        BuyButtonLabel()
    }
}

/**
 * Number field with minus and plus buttons. A quantity of 0 reports through onQuantityConfirm, and
 * any other quantity through onQuantityChange.
 */
@Composable
fun QuantityPicker(
    quantity: Int,
    onQuantityChange: (Int) -> Unit,
    enabled: Boolean = true,
    onQuantityConfirm: (Int) -> Unit,
    canIncrease: Boolean
) {
    val isEditing = remember { mutableStateOf(false) }
    // Seeded from quantity only on first composition; later quantity values reach the screen
    // through displayedText instead.
    val quantityText = remember { mutableStateOf(quantity.toString()) }
    val focusManager = LocalFocusManager.current
    // Runs each time the text changes, so button taps forward right away. Typing sets isEditing,
    // which holds the value back until Done. With quantity 3, a tap on plus makes "4", and
    // onQuantityChange(4) fires.
    LaunchedEffect(quantityText.value) {
        // Forwards a changed quantity once the user is no longer typing.
        val newQuantity = quantityText.value.toIntOrNull()
        if (!isEditing.value && newQuantity != null && newQuantity != quantity) {
            if (quantity == 0) onQuantityConfirm(newQuantity) else onQuantityChange(newQuantity)
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        QuantityButton(
            R.drawable.ic_minus_white,
            R.string.buy_minus,
            { quantityText.value = ((quantityText.value.toIntOrNull() ?: 0) - 1).coerceAtLeast(0).toString() },
            true
        )
        val modifier = Modifier
            .width(54.dp)
            .padding(horizontal = 6.dp)
        // Shows the caller's quantity while the text parses to the same number, so "02" with
        // quantity 2 shows "2". Text that differs or is not numeric shows as typed.
        val displayedText =
            if (quantityText.value.toIntOrNull() != quantity) quantityText.value else quantity.toString()
        BasicTextField(
            value = displayedText,
            onValueChange = {
                quantityText.value = it
                isEditing.value = true
            },
            modifier = modifier,
            enabled = enabled,
            textStyle = LocalTextStyle.current.copy(fontSize = 16.sp, textAlign = TextAlign.Center),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
                isEditing.value = false
                val newQuantity = quantityText.value.toIntOrNull()
                if (newQuantity != null && newQuantity != quantity) {
                    if (quantity == 0) onQuantityConfirm(newQuantity) else onQuantityChange(newQuantity)
                }
            }),
            singleLine = true,
            maxLines = 1
        )
        // canIncrease only enables or disables plus; minus is always enabled.
        QuantityButton(
            R.drawable.ic_plus_white,
            R.string.buy_plus,
            { quantityText.value = ((quantityText.value.toIntOrNull() ?: 0) + 1).toString() },
            canIncrease
        )
    }
}

/**
 * Binary search over a list sorted ascending, with nulls first as compareValues orders them. A hit
 * returns its index, and a miss returns -(insertion point + 1).
 */
fun <T : Comparable<T>> binarySearchIn(list: ArrayList<T?>, element: T?): Int {
    val size = list.size
    checkRangeIndexes(list.size, 0, size)
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        // Example: searching 4 in [1, 3, 5] ends with low at 2, so -3 is returned.
        val comparison = compareValues(list[mid], element)
        if (comparison < 0) {
            low = mid + 1
        } else if (comparison > 0) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return -(low + 1)
}

/**
 * Finishes the builder and returns the list it built as a read-only List.
 */
fun <E> ListBuilder<E>.buildReadOnly(): List<E> = build()

/**
 * Image analysis use case that asks for a 960 by 720 target resolution through the deprecated
 * setter.
 */
@Suppress("DEPRECATION")
fun createImageAnalysis(): ImageAnalysis =
    ImageAnalysis.Builder()
        .setTargetResolution(Size(960, 720))
        .build()

/**
 * Cancels the context's Job with the given cause; does nothing when there is no Job.
 */
fun CoroutineContext.cancelJob(cause: CancellationException?) {
    get(Job)?.cancel(cause)
}

/**
 * Allows radix 2 through 36 inclusive; anything else throws IllegalArgumentException.
 */
fun checkRadixRange(radix: Int) {
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${2..36}")
    }
}

@OptIn(InternalCoroutinesApi::class)
fun CoroutineContext.ensureJobActive() {
    val job = get(Job)
    if (job != null && !job.isActive) {
        throw job.getCancellationException()
    }
}

/**
 * With ignoreCase, characters match when their uppercase forms are equal, or when those uppercase
 * forms lowercase to the same character.
 */
fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true
    if (!ignoreCase) return false
    val firstUpper = Character.toUpperCase(first)
    val secondUpper = Character.toUpperCase(second)
    return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
}

/**
 * Walks the ContextWrapper chain through baseContext until an Activity appears. Throws
 * IllegalStateException when the chain ends without one.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("no activity")
}

/**
 * Formats the date with the default locale's SHORT style. A null receiver fails the !!, and the
 * catch returns an empty string; other failures fall back to the Calendar's toString.
 */
fun Calendar?.formatShortDate(): String =
    try {
        DateFormat.getDateInstance(DateFormat.SHORT).format(this!!.time)
    } catch (e: Exception) {
        this?.toString() ?: ""
    }

/**
 * Suspends until the camera provider future completes, then resumes with its value. The listener
 * runs on the main executor, so the coroutine resumes from the main thread.
 */
suspend fun Context.getCameraProvider(): ProcessCameraProvider = suspendCoroutine { continuation ->
    val future = ProcessCameraProvider.getInstance(this)
    future.addListener({ continuation.resume(future.get()) }, ContextCompat.getMainExecutor(this))
}

/**
 * Converts with the system display density and truncates; at density 2.625, 10 dp becomes 26 px.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()
