/*
 * Packs many small deferred actions into one Runnable: the constructor stores up to three operands
 * and a case id, and run casts the operands to the types that case expects and performs that
 * single action. Cases cover registering a state callback with its executor, forwarding a
 * prepared-surface event, swapping lifecycle observers, choosing between two runnables, handing a
 * surface request to a preview, starting emoji font loading, finishing container and transition
 * work, chaining a task, and delivering an HTTP response or failure. Every field is final, so each
 * instance is bound to one case and its operands.
 */
package app.core;

import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import app.handlers.ContextBuilder;
import app.handlers.PeriodicRefresher;
import app.ui.compose2.FontProviderLookup;
import app.ui.product.Logger;
import cameracompat.SessionCallbackCompat;
import cameracompat.SessionCallbackHolder;
import camerautil.EntrySink;
import camerautil.RangeGate;
import camerautil.ResultListener;
import capture.SurfaceTask;
import support.NullChecks;
import concurrency.CompletionForwarder;
import concurrency.SharedExecutors;
import contacts.ContactBinding;
import http.ApiResult;
import http.HttpCall;
import http.ResponseCallback;
import preview.SurfaceCallbackState;
import preview.SurfacePreview;
import scopes.LifecycleScopes;
import settings.SettingsBinding;
import support.Helpers;
import tasks.TaskHandle;
import tasks.TaskSource;
import usecase.StateCallback;
import usecase.StateObserver;

import com.google.android.gms.internal.measurement.n4_2;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/** Runnable implementation for handling tasks in various scenarios. */
public final class TaskRunnable implements Runnable {

    /**
     * Chooses the branch of run; ids without a case, including 2 and anything above 13, take the
     * default failure-delivery branch.
     */
    public final int caseId;
    /**
     * The meaning of the three operands depends on caseId; an operand of another type fails with
     * ClassCastException only when run executes, not at construction.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /** Creates a new instance of {@code TaskRunnable}. */
    public TaskRunnable(Object target, Object payload, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /** Executes the task based on the current case id. */
    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                CameraOwner owner = (CameraOwner) target;
                Executor executor = (Executor) payload;
                StateCallback stateCallback = (StateCallback) extra;
                // Records the callback in the set and its executor in the map under the same key;
                // registering the same callback again keeps one set entry and replaces its
                // executor.
                CallbackRegistry registry = owner.registry;
                ((Set) registry.callbacks).add(stateCallback);
                ((Map) registry.executors).put(stateCallback, executor);
                break;

            case 1:
                SessionCallbackHolder holder = (SessionCallbackHolder) target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) payload;
                Surface surface = (Surface) extra;
                // Forwards the prepared-surface event for this session and surface to the callback
                // kept in the holder.
                SessionCallbackCompat.dispatchSurfacePrepared(holder.callback, cameraCaptureSession, surface);
                break;

            case 3: {
                n4_2 source = (n4_2) target;
                StateObserver previous = (StateObserver) payload;
                StateObserver next = (StateObserver) extra;
                // The previous observer goes to i before next goes to f, and is skipped when null,
                // so a first swap can pass no previous observer.
                if (previous != null) {
                    ((androidx.lifecycle.d0_2) source.Y).i(previous);
                }
                ((androidx.lifecycle.d0_2) source.Y).f(next);
                break;
            }

            case 4: {
                RangeGate gate = (RangeGate) target;
                Runnable runnable = (Runnable) payload;
                Runnable runnable2 = (Runnable) extra;
                // Runs exactly one of the two runnables, chosen by the gate's active flag at the
                // moment this task runs.
                if (gate.active) runnable.run();
                else runnable2.run();
                break;
            }

            case 5:
                ContextBuilder builder = (ContextBuilder) target;
                Helpers.require(builder.extras);
                throw null;

            case 6:
                ContactBinding contactBinding = (ContactBinding) target;
                contactBinding.bindEntry((EntrySink) payload, (Map.Entry) extra);
                break;

            case 7: {
                SurfacePreview surfacePreview = (SurfacePreview) target;
                SurfaceTask request = (SurfaceTask) payload;
                ResultListener listener = (ResultListener) extra;
                SurfaceCallbackState state = surfacePreview.surfaceCallback;
                state.clear();
                // If the preview was marked closing, the new request is invalidated and its
                // completer set to null instead of being kept, and the flag is reset so the
                // following request is handled normally.
                if (state.closing) {
                    state.closing = false;
                    request.invalidate();
                    request.completer.set(null);
                } else {
                    // Otherwise the request, its listener and its resolution are stored, with
                    // completed reset, before the attach attempt.
                    state.request = request;
                    state.resultListener = listener;
                    Size size = request.resolution;
                    state.targetSize = size;
                    state.completed = false;
                    // When tryAttach fails, the view's holder gets the request's size so a surface
                    // of that size is created; a 1280x720 request calls setFixedSize(1280, 720).
                    if (!state.tryAttach()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        state.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                break;
            }

            case 8: {
                androidx.emoji2.text.o_2 loader = (androidx.emoji2.text.o_2) target;
                LifecycleScopes lifecycleScopes = (LifecycleScopes) payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) extra;
                // Called only so that a null loader fails with NullPointerException before any
                // work starts.
                loader.getClass();
                try {
                    androidx.emoji2.text.h_2 fontProvider = FontProviderLookup.lookup(loader.a);
                    // A missing provider throws inside the try, so it takes the same catch path as
                    // any other failure.
                    if (fontProvider == null)
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    androidx.emoji2.text.w_2 config = (androidx.emoji2.text.w_2) fontProvider.a;
                    Object obj = config.d;
                    // The executor is stored in config.f while holding the monitor of config.d.
                    synchronized (obj) {
                        config.f = threadPoolExecutor;
                    }
                    fontProvider.a.a(new androidx.emoji2.text.n_2(lifecycleScopes, threadPoolExecutor));
                } catch (Throwable th) {
                    lifecycleScopes.onError(th);
                    threadPoolExecutor.shutdown();
                }
                break;
            }

            case 9: {
                List list = (List) target;
                androidx.fragment.app.k1_2 operation = (androidx.fragment.app.k1_2) payload;
                androidx.fragment.app.j_2 controller = (androidx.fragment.app.j_2) extra;
                NullChecks.requireParam("$awaitingContainerChanges", list);
                NullChecks.requireParam("$operation", operation);
                NullChecks.requireParam("this$0", controller);
                // The operation is handled only while it is still in the awaiting list; removing
                // it first makes a repeated run for the same operation do nothing.
                if (list.contains(operation)) {
                    list.remove(operation);
                    View view = operation.c.M0;
                    int i = operation.a_3;
                    NullChecks.requireValue("view", view);
                    // Applies the operation's a_3 value to the view taken from it; a null view
                    // fails the requireValue check before that.
                    Helpers.applyState(i, view);
                }
                break;
            }

            case 10: {
                androidx.fragment.app.e1_2 impl = (androidx.fragment.app.e1_2) target;
                View view2 = (View) payload;
                Rect rect = (Rect) extra;
                NullChecks.requireParam("$impl", impl);
                NullChecks.requireParam("$lastInEpicenterRect", rect);
                androidx.fragment.app.e1_2.g(view2, rect);
                break;
            }

            case 11: {
                androidx.fragment.app.j_2 controller = (androidx.fragment.app.j_2) target;
                View view3 = (View) payload;
                PeriodicRefresher periodicRefresher = (androidx.fragment.app.f_2) extra;
                // Both are checked before either call, so a null controller or animation info
                // fails before the transition is ended.
                NullChecks.requireParam("this$0", controller);
                NullChecks.requireParam("$animationInfo", periodicRefresher);
                controller.a_3.endViewTransition(view3);
                periodicRefresher.refresh();
                break;
            }

            case 12: {
                Callable callable = (Callable) target;
                Executor executor2 = (Executor) payload;
                TaskSource taskSource = (TaskSource) extra;
                ExecutorService executorService = SharedExecutors.DEFAULT;
                // call runs on the current thread, and a CompletionForwarder for taskSource is
                // attached to the returned handle on executor2; any Exception, including a null
                // result failing at listen, becomes taskSource's error instead of propagating.
                try {
                    ((TaskHandle) callable.call()).listen(executor2, new CompletionForwarder(1, taskSource));
                } catch (Exception e) {
                    taskSource.setError(e);
                }
                break;
            }

            case 13: {
                SettingsBinding settingsBinding = (SettingsBinding) target;
                ResponseCallback responseCallback = (ResponseCallback) payload;
                ApiResult apiResult = (ApiResult) extra;
                HttpCall call = (HttpCall) settingsBinding.call;
                // Cancellation is checked when this task runs, so a call cancelled after the
                // result arrived still reports an IOException with message Canceled in place of
                // the result.
                if (call.state.isCanceled()) {
                    responseCallback.onFailure(call, new IOException("Canceled"));
                } else {
                    responseCallback.onResponse(call, apiResult);
                }
                break;
            }

            default: {
                // Any other caseId passes the throwable in extra unchanged to the callback's
                // onFailure, together with the binding's call.
                SettingsBinding settingsBinding2 = (SettingsBinding) target;
                ResponseCallback responseCallback2 = (ResponseCallback) payload;
                Throwable th2 = (Throwable) extra;
                HttpCall call2 = (HttpCall) settingsBinding2.call;
                responseCallback2.onFailure(call2, th2);
                break;
            }
        }
    }
}
