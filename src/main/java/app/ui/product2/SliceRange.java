/*
 * Immutable triple of a start index, a size and a source object, checked once at construction.
 * startIndex below 0, or size of 0 or less, throws IllegalArgumentException naming the rejected
 * value.
 */
package app.ui.product2;

public final class SliceRange {
    public final int startIndex;
    public final int size;
    public final Object source;

    public SliceRange(int startIndex, int size, LoginActionListener source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        boolean valid;
        // startIndex is checked first, so (-1, 0) reports the index, not the size.
        if (startIndex >= 0) {
            valid = true;
        } else {
            valid = false;
        }

        if (!valid) {
            throw new IllegalArgumentException(a.a_2.l("startIndex should be >= 0, but was ", startIndex).toString());
        } else {
            // Zero is rejected as well as negatives.
            if (size <= 0) {
                valid = false;
            } else {
                valid = true;
            }

            if (!valid) {
                throw new IllegalArgumentException(a.a_2.l("size should be >0, but was ", size).toString());
            }
        }
    }
}
