package app.camera2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.activity.CameraLauncher;
import app.cart.CheckoutViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The LaunchedEffect block of the mobile checkout screen (ComposeScreensKt2.OrderScreen): runs
 * CameraPermissionRequester.request with the screen's state, in the same order of arguments (the
 * camera permission asked through the RequestPermission launcher, then the order events collected).
 */
public final class NewPasswordCall implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final CheckoutViewModel viewModel;
    public final Context context;
    public final MutableState cameraPermissionState;
    public final CameraLauncher permissionLauncher;
    public final MutableState lastFailedOrder;
    public final AutoHideTimer autoHideTimer;

    public NewPasswordCall(CheckoutViewModel viewModel, Context context, MutableState cameraPermissionState, CameraLauncher permissionLauncher,
            MutableState lastFailedOrder, AutoHideTimer autoHideTimer, Continuation completion) {
        this.viewModel = viewModel;
        this.context = context;
        this.cameraPermissionState = cameraPermissionState;
        this.permissionLauncher = permissionLauncher;
        this.lastFailedOrder = lastFailedOrder;
        this.autoHideTimer = autoHideTimer;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return new CameraPermissionRequester(this.viewModel, this.context, this.cameraPermissionState, this.permissionLauncher,
                this.lastFailedOrder, this.autoHideTimer).request(continuation);
    }
}
