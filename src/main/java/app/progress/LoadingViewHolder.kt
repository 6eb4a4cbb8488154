/*
 * Wraps a loading row view and caches its progress bar when the holder is created.
 */
package app.progress

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.s1_2
import no.syvavex.android.R

class LoadingViewHolder(view: View) : s1_2(view) {
    val progressBar: ProgressBar = itemView.findViewById(R.id.pbItemLoadingView)
}
