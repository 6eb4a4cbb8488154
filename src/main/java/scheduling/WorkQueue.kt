package scheduling

/** OkHttp's okhttp3.internal.concurrent.TaskQueue under the project's renamed name. */
typealias WorkQueue = okhttp3.internal.concurrent.TaskQueue
