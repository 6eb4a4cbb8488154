package app.ui.runtime

/** The composer implementation ComposeResourceUtils casts to; ComposerImpl is internal, so its interface androidx.compose.runtime.Composer. */
typealias ComposerEngine = androidx.compose.runtime.Composer
