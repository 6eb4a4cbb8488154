package scan

import android.content.Context
import androidx.camera.view.PreviewView

/** AndroidView factory that hands back the remembered PreviewView; kind is the merged-lambda selector. */
class PreviewViewFactory(private val previewView: PreviewView, private val kind: Int) : (Context) -> PreviewView {
    override fun invoke(context: Context): PreviewView = previewView
}
