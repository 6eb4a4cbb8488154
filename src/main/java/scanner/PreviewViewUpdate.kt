package scanner

import androidx.camera.view.PreviewView

/** AndroidView update block for the preview: nothing to update. */
class PreviewViewUpdate private constructor() : (PreviewView) -> Unit {
    override fun invoke(view: PreviewView) {
    }

    companion object {
        @JvmField
        val INSTANCE = PreviewViewUpdate()
    }
}
