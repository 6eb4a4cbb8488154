package cameraview

/** androidx.camera.view.PreviewView under the project's renamed name. */
typealias CameraPreview = androidx.camera.view.PreviewView
