package bindings

import android.view.View
import android.widget.ScrollView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The view binding of fragment_about as AboutFragment builds it, in the order of the layout's ids.
 * The build rows it hides are the build number row and the server row.
 */
class AboutBinding(
    private val root: ScrollView,
    @JvmField val aboutAppBuild: TextView,
    @JvmField val buildInfoRow: TableRow,
    @JvmField val aboutAppBuildType: TextView,
    @JvmField val buildTypeRow: TableRow,
    @JvmField val aboutAppServer: TextView,
    @JvmField val extraInfoRow: TableRow,
    @JvmField val aboutAppTable: TableLayout,
    @JvmField val aboutAppVersion: TextView,
    @JvmField val aboutText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
