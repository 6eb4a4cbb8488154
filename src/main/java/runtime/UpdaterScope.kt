package runtime

/** androidx.compose.runtime.SkippableUpdater handed to a modifier materializer. */
typealias UpdaterScope = androidx.compose.runtime.SkippableUpdater<Any?>
