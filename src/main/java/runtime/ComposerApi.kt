package runtime

/** androidx.compose.runtime.Composer under the project's renamed name. */
typealias ComposerApi = androidx.compose.runtime.Composer
