package shared

import androidx.camera.core.Preview

/** androidx.camera.core.Preview.Builder under the project's renamed name (kind is the merged-constructor selector). */
@Suppress("UNUSED_PARAMETER")
fun PreviewBuilder(kind: Int): Preview.Builder = Preview.Builder()
