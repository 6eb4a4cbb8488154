/*
 * Connects a completed Task to a suspended coroutine by resuming the stored continuation with the
 * task's outcome.
 */
package tasks;

import app.ui.compose2.ResultUtils;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskResultListener implements OnCompleteListener {
    public final CancellableContinuation taskSource;

    public TaskResultListener(CancellableContinuationImpl callback) {
        this.taskSource = callback;
    }

    @Override
    public final void onComplete(Task task) {
        Exception e = task.getException();
        CancellableContinuation productCallback = this.taskSource;
        // An exception takes priority over cancellation; a task cancelled without an exception
        // cancels the continuation with no cause.
        if (e == null) {
            if (task.isCanceled()) {
                productCallback.cancel(null);
                return;
            } else {
                // A successful task's result is passed directly as the resume value.
                productCallback.resumeWith(task.getResult());
                return;
            }
        }
        productCallback.resumeWith(ResultUtils.createFailure(e));
    }
}
