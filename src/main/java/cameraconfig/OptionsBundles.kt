package cameraconfig

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle

/** androidx.camera.core.impl.OptionsBundle.from under the project's renamed name. */
object OptionsBundles {
    fun from(config: Config): OptionsBundle = OptionsBundle.from(config)
}
