package no.syvavex.address

import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import databinding.AboutBinding

/**
 * The views of fragment_addresses that AddressesFragment keeps after binding its layout, under the
 * slot names it reads them by (b root, c default address, e list, f add button, h scroll view; d
 * and g are the no-more-receivers and receivers-title texts). AddressesFragment names this class
 * by its obfuscated name e4_2.
 */
class AddressesViews(
    @JvmField val b: CoordinatorLayout,
    @JvmField val c: AboutBinding,
    @JvmField val e: RecyclerView,
    @JvmField val f: ExtendedFloatingActionButton,
    @JvmField val d: TextView,
    @JvmField val g: TextView,
    @JvmField val h: NestedScrollView,
)
