package cameraconfig

/** androidx.camera.core.impl.PreviewConfig under the project's renamed name. */
typealias PreviewSettings = androidx.camera.core.impl.PreviewConfig
