package address

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import rows.RowBinding
import shortcuts.ShortcutBinding

/**
 * Views of fragment_home, looked up by HomeFragment. Only the views HomeFragment works with later
 * are kept.
 */
class ReceiverAddressBinding(
        val root: CoordinatorLayout,
        val buyGiftcardButton: Button,
        containerWhenSearchlist: LinearLayout,
        homeDivider: View,
        val homeRoot: MotionLayout,
        imgTopBanner: ImageView,
        val lastSearchesList: RecyclerView,
        logo: AppCompatImageView,
        searchAmongAll: RowBinding,
        searchContainer: ConstraintLayout,
        val searchWithDrikkevelger: ShortcutBinding,
        sectionLabel: TextView,
        vmpLogo: RelativeLayout
)
