package app.ui.runtime

/** androidx.compose.runtime.Composer under the name ComposeResourceUtils uses. */
typealias ComposerApi = androidx.compose.runtime.Composer
