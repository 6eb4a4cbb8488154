package tasks;

import app.ui.compose2.ResultUtils;

import app.ui.util.ProductCallback;
import app.ui.util.ProductCallbackImpl;

import taskapi.CompletionListener;
import taskapi.Task;
import taskapi.TaskImpl;

public final class TaskResultListener implements CompletionListener {
    public final ProductCallback taskSource;

    public TaskResultListener(ProductCallbackImpl callback) {
        this.taskSource = callback;
    }

    /**
     * A non-null exception always becomes a failure result.
     */
    @Override
    public final void onComplete(Task task) {
        Exception e = task.getException();
        ProductCallback productCallback = this.taskSource;
        if (e == null) {
            // Assumes the task is a TaskImpl; any other Task type throws ClassCastException here.
            if (((TaskImpl) task).canceled) {
                productCallback.cancel(null);
                return;
            } else {
                productCallback.resumeWith(task.getResult());
                return;
            }
        }
        productCallback.resumeWith(ResultUtils.createFailure(e));
    }
}
