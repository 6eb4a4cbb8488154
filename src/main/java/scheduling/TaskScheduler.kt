package scheduling

import java.util.logging.Logger

/** The logger of OkHttp's task runner (okhttp3.internal.concurrent.TaskRunner.logger). */
object TaskScheduler {
    val logger: Logger = okhttp3.internal.concurrent.TaskRunner.logger
}
