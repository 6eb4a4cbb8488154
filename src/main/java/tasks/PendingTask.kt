package tasks

/** com.google.android.gms.tasks.Task under the project's renamed name. */
typealias PendingTask = com.google.android.gms.tasks.Task<*>
