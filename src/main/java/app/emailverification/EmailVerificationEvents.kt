package app.emailverification

import app.ui.compose2.UiEvent

/** The screen asks for a new verification mail. */
object LoginCallbacks : UiEvent

/** The screen asks to reload the account, to see whether the address is verified by now. */
object ReloadAccountEvent : UiEvent

/** The screen asks to log out and leave. */
object AddressCallbacks : UiEvent
