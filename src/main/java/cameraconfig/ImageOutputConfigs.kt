package cameraconfig

import androidx.camera.core.impl.ImageOutputConfig

/** androidx.camera.core.impl.ImageOutputConfig.validateConfig under the project's renamed name. */
object ImageOutputConfigs {
    fun validate(config: ImageOutputConfig) = ImageOutputConfig.validateConfig(config)
}
