/*
 * Wraps a list position as a Parcelable key that equals any other key with the same index and
 * hashes like that int. Parcelling writes just that int. CREATOR supplies the reverse path for
 * Android's Parcel machinery, and toString prints as DefaultLazyKey(index=N).
 */
package app.ui.product2;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyIndexKey implements Parcelable {
    /**
     * Reconstructs keys from a Parcel; instances must be read back with it.
     */
    public static final Parcelable.Creator<LazyIndexKey> CREATOR = new androidx.activity.result.a_2(4);
    public final int index;

    public LazyIndexKey(int index) {
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return a.a_2.q(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LazyIndexKey)) {
            return false;
        } else {
            // Only the index is compared, so new LazyIndexKey(3) equals any other key built with
            // 3.
            return this.index == ((LazyIndexKey) other).index;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ic.f_2.m("parcel", parcel);
        // Exactly one int is written, so the reading side must consume exactly one.
        parcel.writeInt(this.index);
    }
}
