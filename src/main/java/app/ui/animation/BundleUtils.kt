@file:JvmName("BundleUtils")

package app.ui.animation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.core.os.bundleOf as coreBundleOf
import androidx.core.util.Preconditions
import app.core.ClasspathEntry
import app.state.ValueHolder

/**
 * androidx.core's bundleOf and Preconditions and compose's rememberSaveableStateHolder under the
 * merged name files call them by.
 */
private val rememberHolderBlock: @Composable () -> ValueHolder = { ValueHolder(rememberSaveableStateHolder()) }

/** rememberSaveableStateHolder() for Java callers that pass their composer. */
@Suppress("UNCHECKED_CAST")
fun rememberHolder(composer: Composer): ValueHolder = (rememberHolderBlock as (Composer, Int) -> ValueHolder)(composer, 0)

/** androidx.core.os.bundleOf */
fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = coreBundleOf(*pairs)

/** bundleOf with the files' ClasspathEntry entries */
fun bundleOf(entries: Array<ClasspathEntry>): Bundle = coreBundleOf(*entries.map { it.toPair() }.toTypedArray())

/** Preconditions.checkState, message first as the callers pass it. */
fun checkState(message: String, expression: Boolean) = Preconditions.checkState(expression, message)

/** Preconditions.checkNotNull */
fun <T : Any> checkNotNull(reference: T?, message: Any): T = Preconditions.checkNotNull(reference, message)
