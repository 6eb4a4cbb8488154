package runtime

/**
 * The composer the lowered code casts to (ComposerImpl in the library); typed as the public
 * androidx.compose.runtime.Composer, whose members it calls.
 */
typealias ComposerEngine = androidx.compose.runtime.Composer
