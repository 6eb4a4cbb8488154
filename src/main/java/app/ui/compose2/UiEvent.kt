package app.ui.compose2

/** An event a screen sends to its view model (e.g. EmailVerificationViewModel.onEvent). */
interface UiEvent
