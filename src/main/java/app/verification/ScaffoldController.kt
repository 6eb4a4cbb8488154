package app.verification

/** androidx.compose.material.ScaffoldState under the project's renamed name. */
typealias ScaffoldController = androidx.compose.material.ScaffoldState

/** androidx.compose.material.SnackbarDuration under the project's renamed name. */
typealias SnackbarLength = androidx.compose.material.SnackbarDuration
