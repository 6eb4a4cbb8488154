package shared

/** androidx.camera.core.Camera under the project's renamed name. */
typealias CameraHandle = androidx.camera.core.Camera
