/*
 * Groups the cart screen's four observable values. The cart and an error both start null, and the
 * showDeleteCartDialog and loading flags start false. Each MutableState uses structural equality.
 * equals, hashCode and toString are built from the four state holder objects.
 */
package app.cart.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class CartState {
    public final MutableState cart;
    public final MutableState showDeleteCartDialog;
    public final MutableState loading;
    public final MutableState error;

    public CartState() {
        MutableState cartValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        Boolean bool = Boolean.FALSE;
        MutableState showDeleteCartDialogValue = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        MutableState loadingValue = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        MutableState errorValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.cart = cartValue;
        this.showDeleteCartDialog = showDeleteCartDialogValue;
        this.loading = loadingValue;
        this.error = errorValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartState)) {
            return false;
        }
        CartState cartState = (CartState) obj;
        // Fields are compared with ic.f_2.e in declaration order, and the first mismatch returns
        // false.
        if (!ic.f_2.e(this.cart, cartState.cart)) {
            return false;
        }
        if (!ic.f_2.e(this.showDeleteCartDialog, cartState.showDeleteCartDialog)) {
            return false;
        }
        if (!ic.f_2.e(this.loading, cartState.loading)) {
            return false;
        }
        if (!ic.f_2.e(this.error, cartState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with the usual 31 multiplier, cart first. For example, hashes 1,
        // 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return this.error.hashCode() + ((this.loading.hashCode() + ((this.showDeleteCartDialog.hashCode() + (this.cart.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each holder is printed through its own toString.
        return "CartState(cart=" + this.cart + ", showDeleteCartDialog=" + this.showDeleteCartDialog + ", loading=" + this.loading + ", error=" + this.error + ")";
    }
}
