package shared

import androidx.camera.core.Preview
import androidx.camera.core.impl.PreviewConfig

/** androidx.camera.core.Preview built from its config (the library's constructor is package-private). */
fun PreviewUseCase(config: PreviewConfig): Preview = Preview.Builder.fromConfig(config).build()
