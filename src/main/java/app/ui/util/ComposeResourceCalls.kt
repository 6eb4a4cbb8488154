@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR")

package app.ui.util

import androidx.compose.foundation.Indication
import androidx.compose.foundation.a_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformParagraphStyle
import java.lang.ref.WeakReference

// The library members ComposeResourceUtils reaches under their obfuscated/renamed names.

/** ComposerImpl.startGroup(key): a replaceable group. */
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** ComposerImpl.end(isNode = false): ends the replaceable group. */
@Suppress("UNUSED_PARAMETER")
fun Composer.endGroup(isNode: Boolean) = endReplaceableGroup()

/** ComposerImpl.nextSlot(): the remembered value at this position. */
fun Composer.nextSlot(): Any? = rememberedValue()

/** ComposerImpl.updateValue(value): remembers the value at this position. */
fun Composer.updateSlot(value: Any?) = updateRememberedValue(value)

/** androidx.compose.foundation clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)$default; defaults bit 2 = enabled, bit 3 = onClickLabel (null), bit 4 = role. */
fun a_2.h(
    modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    role: Role?, onClick: () -> Unit, defaults: Int
): Modifier = modifier.clickable(
    interactionSource, indication, if (defaults and 4 != 0) true else enabled, null,
    if (defaults and 16 != 0) null else role, onClick
)

/** ImageVectorCache's private map of weakly held entries, as get/set on the cache. */
val ImageVectorCache.entries: VectorCacheEntries get() = VectorCacheEntries(this)

class VectorCacheEntries(private val cache: ImageVectorCache) {
    operator fun get(key: ImageVectorCache.Key): WeakReference<ImageVectorCache.ImageVectorEntry>? =
        cache[key]?.let { WeakReference(it) }

    operator fun set(key: ImageVectorCache.Key, entry: WeakReference<ImageVectorCache.ImageVectorEntry>) {
        entry.get()?.let { cache[key] = it }
    }
}

/** PlatformParagraphStyle's emojiSupportMatch as its int value (0 Default, 1 None, 2 All). */
val PlatformParagraphStyle.emojiMode: Int
    get() = when (emojiSupportMatch) {
        EmojiSupportMatch.None -> 1
        EmojiSupportMatch.All -> 2
        else -> 0
    }
