package app.ui.compose2

import com.google.android.gms.tasks.Task

/** The members of com.google.android.gms.tasks.Task under the names awaitTask reads them by. */
fun Task<*>.exception(): Exception? = exception

fun Task<*>.result(): Any? = result

val Task<*>.canceled: Boolean get() = isCanceled

/** The name of an OkHttp task queue (its toString). */
val okhttp3.internal.concurrent.TaskQueue.name: String get() = toString()
