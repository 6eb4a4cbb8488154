package app.camera2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import app.cart.CartViewModel
import app.collect.DispatchCollector
import app.lambda.m_2
import k1.i1_2
import x3.h_2

internal class CameraPermissionRequester(
    private val viewModel: CartViewModel,
    private val context: Context,
    private val cameraPermissionState: i1_2<Boolean?>,
    private val permissionLauncher: m_2<String, Boolean>,
    private val permissionState: i1_2<PermissionState?>,
    private val callback: LoginActionListener
) {
    suspend fun request(){
        val permission = Manifest.permission.CAMERA

        // When permission is already granted, the state is set directly and the launcher is
        // skipped. Otherwise the result comes back through the launcher.
        when {
            h_2.a(context, permission) == PackageManager.PERMISSION_GRANTED ->
                cameraPermissionState.value = true

            else -> permissionLauncher.m(permission)
        }
        // This runs after either branch, so order events are collected whether or not the prompt
        // was shown.
        viewModel.orderEvents.collect(DispatchCollector(permissionState, 7, callback))
    }
}
