package androidx.activity;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import app.ui.compose2.Coroutines;

import no.syvavex.queue.QueueActivity;

import queue.FinishActivityAction;
import queue.QueueRequestCoroutine;
import queue.QueueViewModel;

/**
 * The queue screen's repeating task (kind 22, the only kind built): each run asks the server again
 * in the view model's scope, as onResume does, and posts itself again after the waiting room's
 * refresh interval. onPause and onDestroy remove it, which ends the chain.
 */
public final class j_2 implements Runnable {

    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        QueueActivity activity = (QueueActivity) this.target;
        QueueViewModel viewModel = activity.getViewModel();
        FinishActivityAction finishAction = new FinishActivityAction(activity, 1);
        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                (scope, continuation) -> new QueueRequestCoroutine(viewModel, (Function0) finishAction).invoke((Continuation) continuation), 3);
        // The interval is read now, so a room that came with a new refreshIntervalSeconds sets the
        // next wait.
        activity.handler.postDelayed(this, viewModel.getRefreshIntervalMillis());
    }
}
