/*
 * Inflates the load progress layout into itself when constructed and reveals its first child 600
 * ms later. The Handler is bound to the looper of the constructing thread.
 */
package app.product

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.widget.LinearLayout
import ui.showView as show
import no.syvavex.android.R

class LoadView(context: Context) : LinearLayout(context) {

    init {
        setup()
    }

    private fun setup() {
        // inflate the layout
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view puts the inflated content among its children, which the delayed
        // call reads by index.
        inflater.inflate(R.layout.load_progress_view, this, true)

        // show the first child after a short delay
        Handler().postDelayed({
            this@LoadView.getChildAt(0).show()
        }, 600)
    }
}
