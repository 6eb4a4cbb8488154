/*
 * Defines a LinearLayout that inflates the progress layout into itself and calls ScreenUtils.show
 * on the first child 600 ms later, through a Handler on the constructing thread's looper.
 */
package no.syvavex.view

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.widget.LinearLayout
import no.syvavex.R
import no.syvavex.util.ScreenUtils

class LoadView(context: Context) : LinearLayout(context) {

    init {
        setup()
    }

    private fun setup() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.load_progress_view, this, true)
        Handler().postDelayed({
            ScreenUtils.show(getChildAt(0))
        }, 600)
    }
}
