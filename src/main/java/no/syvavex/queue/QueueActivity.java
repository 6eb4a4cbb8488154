/*
 * Runs a waiting-queue screen. onCreate sets the Compose content, creates a main-thread Handler
 * and the repeating task, and starts QueueStarter in the activity's lifecycle scope. Each onResume
 * launches QueueRequestCoroutine in the view model's scope and posts the repeating task after the
 * view model's refresh interval; onPause and onDestroy remove it again. onCreate must set handler
 * and repeatingTask before those callbacks run, or they throw. The view model is obtained lazily
 * through ViewModelLazy on the first getViewModel call.
 */
package no.syvavex.queue;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.j_2;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import checks.LateinitChecks;

import app.di.AppContextHolder;

import app.cart.ViewModelStoreProvider;
import app.cart.DefaultFactoryProvider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import app.ui.compose2.Coroutines;

import app.ui.snackbar.Logger2;

import app.logging.LoggerHolder;

import app.ui.layout.MultiLambda;

import queue.FinishActivityAction;
import queue.QueueStarter;
import queue.QueueRequestCoroutine;
import queue.QueueViewModel;

public final class QueueActivity extends ComponentActivity {
    public static final int INITIAL_STATE = 0;
    public Handler handler;
    public j_2 repeatingTask;
    public final ViewModelLazy viewModelLazy;

    public QueueActivity() {
        ViewModelStoreProvider factoryProducer = new ViewModelStoreProvider(this, 3);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(QueueViewModel.class), new ViewModelStoreProvider(this, 2), factoryProducer, new DefaultFactoryProvider(this, 1));
    }

    // Formats the expected waiting time as Norwegian text
    public static final String formatRemainingTime(QueueActivity activity, int hours, int minutes) {
        // Throws NullPointerException when activity is null; the instance is not otherwise used.
        activity.getClass();
        if (hours >= 2) {
            return "mer enn 2 timer";
        }
        String str = "1 time";
        String str2 = "1 minutt";
        // Reached with hours below 2 when one part is not positive. Hours 1 gives 1 time, and
        // hours 0 with minutes 45 gives 45 minutter. Minutes 0 or 1 give 1 minutt, so 0 and 0 also
        // read as 1 minutt.
        if (hours <= 0 || minutes <= 0) {
            return hours > 0 ? hours != 0 && hours != 1 ? hours + " timer" : str : (minutes == 0 || minutes == 1) ? str2 : minutes + " minutter";
        }
        // Only hours 1 with positive minutes gets here, so 1 and 30 yields 1 time og 30 minutter.
        StringBuilder sb = new StringBuilder();
        if (hours != 0 && hours != 1) {
            str = hours + " timer";
        }
        StringBuilder append = sb.append(str).append(" og ");
        if (minutes != 0 && minutes != 1) {
            str2 = minutes + " minutter";
        }
        return append.append(str2).toString();
    }

    public final QueueViewModel getViewModel() {
        return (QueueViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so the activity and its
        // view model survive a back press.
        moveTaskToBack(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = AppContextHolder.getContext();
        AppContextHolder.init(this);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1740240582, true, new MultiLambda(18, this)));
        this.handler = new Handler(Looper.getMainLooper());
        this.repeatingTask = new j_2(22, this);
        // Runs once per activity creation; because it is tied to the lifecycle scope, it is
        // cancelled when the activity is destroyed.
        Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                (scope, continuation) -> new QueueStarter(this).invoke((Continuation) continuation), 3);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LoggerHolder.logger.getClass();
        Logger2.log(new Object[0]);
        Handler handler = this.handler;
        if (handler == null) {
            LateinitChecks.throwUninitialized("handler");
            throw null;
        }
        j_2 repeatingTask = this.repeatingTask;
        if (repeatingTask == null) {
            LateinitChecks.throwUninitialized("repeatingTask");
            throw null;
        }
        // removeCallbacks drops every pending post of this runnable, so no refresh fires after
        // destruction.
        handler.removeCallbacks(repeatingTask);
    }

    @Override
    public final void onPause() {
        super.onPause();
        LoggerHolder.logger.getClass();
        Logger2.log(new Object[0]);
        Handler handler = this.handler;
        if (handler == null) {
            LateinitChecks.throwUninitialized("handler");
            throw null;
        }
        j_2 repeatingTask = this.repeatingTask;
        if (repeatingTask == null) {
            LateinitChecks.throwUninitialized("repeatingTask");
            throw null;
        }
        // Stops refreshes while the screen is not in the foreground; onResume posts the task
        // again.
        handler.removeCallbacks(repeatingTask);
    }

    @Override
    public final void onResume() {
        super.onResume();
        LoggerHolder.logger.getClass();
        Logger2.log(new Object[0]);
        QueueViewModel viewModel = getViewModel();
        FinishActivityAction finishAction = new FinishActivityAction(this, 1);
        // Uses the view model's scope, so the request keeps running across activity recreation
        // until the view model is cleared. finishAction is handed to the coroutine as a
        // no-argument function.
        Coroutines.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                (scope, continuation) -> new QueueRequestCoroutine(viewModel, (Function0) finishAction).invoke((Continuation) continuation), 3);
        Handler handler = this.handler;
        if (handler == null) {
            LateinitChecks.throwUninitialized("handler");
            throw null;
        }
        j_2 repeatingTask = this.repeatingTask;
        if (repeatingTask == null) {
            LateinitChecks.throwUninitialized("repeatingTask");
            throw null;
        }
        // The first refresh is delayed by the view model's interval rather than run at once.
        handler.postDelayed(repeatingTask, getViewModel().getRefreshIntervalMillis());
    }
}
