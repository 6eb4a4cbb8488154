package uistate

/**
 * A screen state handed to StateContent (GeneralUtils); only FailedState carries an error, whose
 * message StateContent shows in a snackbar.
 */
sealed class UiState

class FailedState(val error: Throwable) : UiState()
