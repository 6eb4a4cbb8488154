package app.lifecycle.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The lifecycle event and its owner that app.lifecycle.collectInLifecycle waits for. */
class LifecycleContent(@JvmField val event: Lifecycle.Event, @JvmField val owner: LifecycleOwner)
