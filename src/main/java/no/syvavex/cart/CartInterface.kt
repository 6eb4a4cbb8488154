/*
 * Navigation callbacks the host activity provides to the cart fragment.
 */
package no.syvavex.cart

import androidx.fragment.app.Fragment

interface CartInterface {
    fun openFragment(fragment: Fragment?)
    fun popBackStackEntries(entry: Int)
}
