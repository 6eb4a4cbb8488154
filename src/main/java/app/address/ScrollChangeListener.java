/*
 * Scroll handler that drives an ExtendedFloatingActionButton from the change in vertical offset.
 * With kind 0 the target is the button itself; with any other kind it is an AllFavoritesFragment
 * whose addListFab is used. Scrolling down past a threshold calls e(2) when M0 is set. Scrolling
 * up past it calls e(3) when M0 is clear. Reaching offset 0 calls e(3) whatever M0 holds.
 */
package app.address;

import android.view.View;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import no.syvavex.address.AddressesFragment;
import no.syvavex.wishlists.AllFavoritesFragment;

public final class ScrollChangeListener implements View.OnScrollChangeListener
{
    public final int kind;
    public final Object target;

    @Override
    public final void onScrollChange(final View view, final int n, final int n2, final int n3, final int n4) {
        // n2 is the new and n4 the old vertical scroll offset, following the
        // OnScrollChangeListener parameter order; horizontal offsets are ignored.
        switch (this.kind) {
            case 0: {
                final ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton)this.target;
                final int no_FLAGS = AddressesFragment.NO_FLAGS;
                // Uses a 2-pixel threshold in each direction. Moving from 5 to 8 calls e(2) when
                // M0 holds, while moving from 5 to 4 changes nothing.
                if (n2 > n4 + 2) {
                    if (extendedFloatingActionButton != null && extendedFloatingActionButton.M0) {
                        extendedFloatingActionButton.e(2);
                    }
                }
                if (n2 < n4 - 2) {
                    boolean b2 = false;
                    if (extendedFloatingActionButton != null) {
                        b2 = true;
                        if (extendedFloatingActionButton.M0) {
                            b2 = false;
                        }
                    }
                    if (b2) {
                        extendedFloatingActionButton.e(3);
                    }
                }
                // Checked after the up and down tests, so at offset 0 e(3) runs even if the up
                // test has just called it.
                if (n2 == 0 && extendedFloatingActionButton != null) {
                    extendedFloatingActionButton.e(3);
                }
                return;
            }
            default: {
                final AllFavoritesFragment allFavoritesFragment = (AllFavoritesFragment)this.target;
                final int initialCount = AllFavoritesFragment.initialCount;
                ic.f_2.m("this$0", allFavoritesFragment);
                // Favorites uses a wider 12-pixel threshold: moving from 5 to 15 does nothing,
                // while 5 to 18 calls e(2) when M0 holds.
                if (n2 > n4 + 12) {
                    final ExtendedFloatingActionButton addListFab = allFavoritesFragment.addListFab;
                    // An unset addListFab never reaches the call: ic.f_2.A runs and then null is
                    // thrown.
                    if (addListFab == null) {
                        ic.f_2.A("addListFab");
                        throw null;
                    }
                    if (addListFab.M0) {
                        addListFab.e(2);
                    }
                }
                if (n2 < n4 - 12) {
                    final ExtendedFloatingActionButton addListFab2 = allFavoritesFragment.addListFab;
                    if (addListFab2 == null) {
                        ic.f_2.A("addListFab");
                        throw null;
                    }
                    if (!addListFab2.M0) {
                        addListFab2.e(3);
                    }
                }
                if (n2 == 0) {
                    final ExtendedFloatingActionButton addListFab3 = allFavoritesFragment.addListFab;
                    if (addListFab3 == null) {
                        ic.f_2.A("addListFab");
                        throw null;
                    }
                    addListFab3.e(3);
                }
                return;
            }
        }
    }

    public ScrollChangeListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
}
