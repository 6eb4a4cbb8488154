package com.google.android.gms.internal.measurement

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The R8-merged view binding under the obfuscated name m4_2: kind picks the layout it binds
 * (GiftCardFragment: 16, fragment_giftcard), X is the layout's root and Y its one bound child view.
 */
class m4_2(@JvmField val X: View, @JvmField val kind: Int, @JvmField val Y: View) : ViewBinding {
    override fun getRoot(): View = X
}
