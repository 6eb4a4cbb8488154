package app.scan

import androidx.camera.core.Camera
import androidx.camera.core.CameraState

/**
 * The camera state that LifecycleCameraBinder reads off a bound Camera, on CameraX's public API
 * (Camera.cameraInfo.cameraState, a LiveData holding the latest CameraState).
 */
internal val Camera.cameraState: CameraState?
    get() = cameraInfo.cameraState.value

/** Whether the camera state says the camera is open. */
internal val CameraState.isOpen: Boolean
    get() = type == CameraState.Type.OPEN
