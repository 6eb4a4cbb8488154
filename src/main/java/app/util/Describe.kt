package app.util

import app.ui.compose2.ExceptionMessages

/** A caught exception as the files log it (ExceptionMessages.describe), under the name UserFetcher imports. */
fun describe(exception: Throwable): String = ExceptionMessages.describe(exception)
