/*
 * Standalone helpers with no shared state. They build debug strings (caller location, identity
 * hash), look up resource names, and read XML attributes and colors only when the parser holds the
 * attribute in the Android namespace. loadPainterResource drives the composer directly, pairing
 * every startGroup with an endGroup and keeping its TypedValue and bitmap in slots, with vectors
 * cached weakly per id and theme. The rest are small value helpers: lerp, float packing and array
 * copies that insert or remove elements.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR")

package app.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.compose.foundation.a_2
import androidx.compose.ui.platform.i0_2
import androidx.compose.ui.platform.n1_2
import androidx.compose.ui.platform.o0_2
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.core.ComplexColor
import app.ui.colorstate.ColorStateListInflater
import app.ui.compose2.XmlParserUtils
import app.ui.continuations.DispatchingContinuation
import app.ui.font.FontResolver
import app.ui.geometry.PackedOffset
import app.ui.image.BitmapImage
import app.ui.image.PlatformBitmapImage
import app.ui.indication.ClickIndication
import app.ui.interaction.InteractionSourceState
import app.ui.modifier.ModifierCompanion
import app.ui.modifier.UiModifier
import app.ui.painter.BitmapImagePainter
import app.ui.painter.ImagePainter
import app.ui.paragraph.ParagraphMetrics
import kotlin.math.roundToInt
import app.ui.product.VectorPainters
import app.ui.resources.LocalResources
import app.ui.runtime.ComposerApi
import app.ui.runtime.ComposerEngine
import app.ui.selection.SelectedSemantics
import app.ui.semantics.SemanticsModifiers
import app.ui.semantics.SemanticsRole
import app.ui.slots.ComposerMarkers
import app.ui.text.EmojiMode
import app.ui.text.TextStyleSpec
import app.ui.unit.ScreenDensity
import app.ui.vectorcache.VectorCacheEntry
import app.ui.vectorcache.VectorCacheKey
import app.ui.vectorcache.VectorImageCache
import app.ui.vectorload.VectorResourceLoader
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.xmlpull.v1.XmlPullParser

const val DEFAULT_FLAGS = 0

fun ceilToPx(f: Float): Int {
    // Ceiling first, so any fraction rounds up: 2.1 becomes 3.0 and then 3. A NaN input makes
    // roundToInt throw.
    return Math.ceil(f.toDouble()).toFloat().roundToInt()
}

fun identityHashHex(obj: Any?): String {
    // Uses the identity hash, so an overridden hashCode is ignored; a hash of 255 gives "ff".
    return Integer.toHexString(System.identityHashCode(obj))
}

fun callerLocationWithMethod(): String {
    // Index 0 is this function's own frame, so index 1 is its caller; the result looks like
    // ".(Foo.kt:42) bar()".
    val caller = Throwable().stackTrace[1]
    return ".(" + caller.fileName + ":" + caller.lineNumber + ") " + caller.methodName + "()"
}

fun callerLocation(): String {
    val caller = Throwable().stackTrace[1]
    return ".(" + caller.fileName + ":" + caller.lineNumber + ")"
}

fun getResourceNameOrUnknown(context: Context, resourceId: Int): String {
    return try {
        // An id of -1 gives "UNKNOWN" without a lookup, and a failed lookup gives "?" plus the id,
        // for example "?123".
        if (resourceId != -1) context.resources.getResourceEntryName(resourceId) else "UNKNOWN"
    } catch (exception: Exception) {
        "?$resourceId"
    }
}

fun getViewResourceName(view: View): String {
    return try {
        // A view whose id has no entry name makes the lookup throw, which yields "UNKNOWN".
        view.context.resources.getResourceEntryName(view.id)
    } catch (exception: Exception) {
        "UNKNOWN"
    }
}

fun loadColorStateList(array: TypedArray, xmlPullParser: XmlPullParser, theme: Resources.Theme?): ColorStateList? {
    var resolveColorStateList: ColorStateList? = null
    // Without android:tint this returns null. With it, the value is always read from index 1 of
    // the array, whatever attribute that index holds.
    if (hasAndroidAttribute(xmlPullParser, "tint")) {
        val typedValue = TypedValue()
        array.getValue(1, typedValue)
        if (typedValue.type == 2) {
            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $typedValue")
        } else if (typedValue.type < 28 || typedValue.type > 31) {
            val resources = array.getResources()
            val resourceId = array.getResourceId(1, 0)
            try {
                resolveColorStateList = ColorStateListInflater.inflate(resources, resources.getXml(resourceId), theme)
            } catch (e: Exception) {
                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
            }
            return resolveColorStateList
        } else {
            return ColorStateList.valueOf(typedValue.data)
        }
    } else {
        return null
    }
}

fun loadComplexColor(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, attrName: String, attrIndex: Int): ComplexColor {
    if (hasAndroidAttribute(parser, attrName)) {
        val typedValue = TypedValue()

        array.getValue(attrIndex, typedValue)
        // A value typed 28 to 31 becomes a plain color with no shader or state list.
        if (typedValue.type >= 28 && typedValue.type <= 31) {
            return ComplexColor(null, null, typedValue.data)
        }
        val resources = array.resources
        val resourceId = array.getResourceId(attrIndex, 0)
        val createFromXml: ComplexColor? = try {
            ComplexColor.inflate(resources, resourceId, theme)
        } catch (e: Exception) {
            Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
            null
        }
        // A missing attribute, a failed inflation or a null result all fall through to the
        // ComplexColor with color 0 below.
        if (createFromXml != null) {
            return createFromXml
        }
    }
    return ComplexColor(null, null, 0)
}

fun getFloatAttribute(array: TypedArray, parser: XmlPullParser, attrName: String, attrIndex: Int, defaultValue: Float): Float {
    // The array is read only when the parser holds the attribute in the Android namespace.
    // Otherwise the default is returned even if the array could supply a value.
    if (!hasAndroidAttribute(parser, attrName)) {
        return defaultValue
    } else {
        return array.getFloat(attrIndex, defaultValue)
    }
}

fun getIntAttribute(typedArray: TypedArray, parser: XmlPullParser, attrName: String, attrIndex: Int, defaultValue: Int): Int {
    // As in getFloatAttribute, the parser's attribute decides whether the array is read at all.
    if (!hasAndroidAttribute(parser, attrName)) {
        return defaultValue
    } else {
        return typedArray.getInt(attrIndex, defaultValue)
    }
}

fun getResourceNameOrUndefined(resourceId: Int, motionLayout: MotionLayout): String {
    if (resourceId == -1) {
        return "UNDEFINED"
    } else {
        // Only -1 is special-cased; any other id without an entry name makes this lookup throw.
        return motionLayout.getContext().getResources().getResourceEntryName(resourceId)
    }
}

fun hasAndroidAttribute(parser: XmlPullParser, attrName: String): Boolean {
    // Checks the android: namespace only, so an unprefixed or app-namespace attribute of the same
    // name counts as absent.
    return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null
}

fun obtainAttributes(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet, attrIds: IntArray): TypedArray {
    // Without a theme, plain attributes are read. With a theme, styled attributes are read with no
    // default style attribute or resource, so theme references can resolve.
    if (theme == null) {
        return resources.obtainAttributes(attrs, attrIds)
    } else {
        return theme.obtainStyledAttributes(attrs, attrIds, 0, 0)
    }
}

fun isSpecifiedOffset(packed: Long): Boolean {
    return packed != PackedOffset.unspecified
}

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    // For example, start 10, stop 20 and fraction 0.25 give 5 + 7.5 = 12.5. Fractions outside 0 to
    // 1 extrapolate.
    return fraction * stop + (1 - fraction) * start
}

/**
 * Picks the painter from the resolved file path: a path ending in ".xml" must hold a <vector> root
 * and is built as a vector painter, and anything else must decode to a BitmapDrawable. Either
 * failure throws IllegalArgumentException.
 */
fun loadPainterResource(id: Int, composer: ComposerApi): ImagePainter {
    val engine = composer as ComposerEngine
    engine.startGroup(473971343)
    val context = engine.consume(o0_2.b) as Context
    val resources = LocalResources.get(engine)
    engine.startGroup(-492369756)
    var rememberedValue = engine.nextSlot()
    val empty = ComposerMarkers.empty
    // On the first composition the slot holds the empty marker, so a TypedValue is created and
    // stored; later compositions reuse that same object.
    if (rememberedValue === empty) {
        rememberedValue = TypedValue()
        engine.updateSlot(rememberedValue)
    }
    engine.endGroup(false)
    val value = rememberedValue as TypedValue
    // The value is refilled on every composition with references resolved, so its path string
    // follows the current resource.
    resources.getValue(id, value, true)
    val path = value.string
    val isVectorXml = path != null && path.endsWith(".xml")
    val painter: ImagePainter
    if (isVectorXml) {
        engine.startGroup(-738265327)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        engine.startGroup(21855625)
        val cache = engine.consume(o0_2.c) as VectorImageCache
        val key = VectorCacheKey(id, theme)
        val entries = cache.entries
        // The cache holds entries weakly per id and theme, so a collected entry is simply reloaded
        // from XML here.
        var entry: VectorCacheEntry? = entries[key]?.get()
        if (entry == null) {
            val xml = resources.getXml(id)
            XmlParserUtils.moveToStartTag(xml)
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
            }
            // Loading happens only on a cache miss; the new entry replaces any cleared reference
            // under the same key.
            entry = VectorResourceLoader.load(theme, resources, xml, changingConfigurations)
            entries[key] = WeakReference(entry)
        }
        engine.endGroup(false)
        painter = VectorPainters.rememberVectorPainter(entry.imageVector, engine)
        engine.endGroup(false)
    } else {
        engine.startGroup(-738265172)
        val theme = context.theme
        engine.startGroup(1618982084)
        // Every key is checked so the composer records all three.
        val changed = engine.changed(path) or engine.changed(id) or engine.changed(theme)
        var bitmapImage = engine.nextSlot()
        // The bitmap is decoded again only on first composition or when the path, id or theme
        // changed; otherwise the slot's bitmap is reused.
        if (changed || bitmapImage === empty) {
            bitmapImage = try {
                val drawable = resources.getDrawable(id, null)
                // Any throw here, including the cast of a non-bitmap drawable, is turned into the
                // same IllegalArgumentException.
                PlatformBitmapImage((drawable as BitmapDrawable).bitmap)
            } catch (e: Throwable) {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG")
            }
            engine.updateSlot(bitmapImage)
        }
        engine.endGroup(false)
        painter = BitmapImagePainter(bitmapImage as BitmapImage)
        engine.endGroup(false)
    }
    // Closes the outermost group opened at the start, after whichever branch ran has closed its
    // own two groups.
    engine.endGroup(false)
    return painter
}

suspend fun repeatOnLifecycleStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
    val lifecycle = owner.lifecycle
    // Ensure we do not call block if Lifecycle is DESTROYED
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
        return
    }
    // Suspends until the lifecycle is destroyed. The block starts each time the state reaches
    // STARTED and is cancelled when it falls below.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}

fun selectableWithIndication(selectable: UiModifier, selected: Boolean, interactionSource: InteractionSourceState, indication: ClickIndication?, enabled: Boolean, role: SemanticsRole?, onClick: () -> Unit): UiModifier {
    // The interaction source, indication, enabled flag, role and click handler are passed on
    // together. The result is wrapped in semantics that carry the selected flag.
    return n1_2.a(selectable, i0_2.u0, SemanticsModifiers.semantics(a_2.h(ModifierCompanion.instance, interactionSource, indication, enabled, role, onClick, 8), false, SelectedSemantics(0, selected)))
}

fun toDebugString(continuation: Continuation<*>): String {
    if (continuation is DispatchingContinuation) {
        // Other continuations get "text@hash". If their toString throws, the class name stands in
        // for the text.
        return continuation.toString()
    }
    return runCatching { "$continuation@" + identityHashHex(continuation) }
        .getOrElse { continuation.javaClass.name + "@" + identityHashHex(continuation) }
}

// Packs x into the high 32 bits and y into the low 32 bits.
fun packFloats(x: Float, y: Float): Long {
    // The mask keeps a negative y from sign-extending over x's bits. For example, 1f and 2f give
    // 0x3F800000 and 0x40000000, packed as 0x3F80000040000000.
    return (java.lang.Float.floatToIntBits(x).toLong() shl 32) or (java.lang.Float.floatToIntBits(y).toLong() and 0xFFFFFFFFL)
}

fun createParagraphMetrics(style: TextStyleSpec?, fontFamilyResolver: FontResolver, density: ScreenDensity, text: String, spanStyles: List<*>, placeholders: List<*>): ParagraphMetrics {
    return ParagraphMetrics(style, fontFamilyResolver, density, text, spanStyles, placeholders)
}

fun isNotBoldStyle(style: TextStyleSpec): Boolean {
    // Returns false only when the paragraph style's emoji mode value is 1. A missing platform or
    // paragraph style yields true.
    val paragraphStyle = style.platformStyle?.paragraphStyle
    val emojiMode = if (paragraphStyle != null) EmojiMode(paragraphStyle.emojiMode) else null

    return !(emojiMode != null && emojiMode.value == 1)
}

fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
    // Shifts the tail right by two, so [a, b, c] with index 1 and x, y becomes [a, x, y, b, c].
    // The index must be between 0 and the array's size.
    val result = arrayOfNulls<Any?>(array.size + 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index + 2, index, array.size)
    result[index] = first
    result[index + 1] = second
    return result
}

fun removeTwoAt(index: Int, array: Array<Any?>): Array<Any?> {
    // Drops the elements at index and index + 1, so [a, b, c, d] at index 1 becomes [a, d]. index
    // + 2 must not exceed the size.
    val result = arrayOfNulls<Any?>(array.size - 2)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 2, array.size)
    return result
}

fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
    // Drops one element and shifts the tail left, so [a, b, c] at index 0 becomes [b, c]. An empty
    // array makes the new size negative and throws.
    val result = arrayOfNulls<Any?>(array.size - 1)
    array.copyInto(result, endIndex = index)
    array.copyInto(result, index, index + 1, array.size)
    return result
}
