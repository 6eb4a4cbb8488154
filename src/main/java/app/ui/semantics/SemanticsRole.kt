package app.ui.semantics

/** androidx.compose.ui.semantics.Role under the name ComposeResourceUtils uses. */
typealias SemanticsRole = androidx.compose.ui.semantics.Role
