package screens

import android.view.View
import android.widget.Button
import android.widget.TableLayout
import androidx.viewbinding.ViewBinding

/** The view binding of fragment_contact as ContactFragment builds it (root, buttons, opening hours, layout kind). */
class ContactBinding(
    private val root: View,
    @JvmField val callButton: Button,
    @JvmField val emailButton: Button,
    @JvmField val openingHours: TableLayout,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = root
}
