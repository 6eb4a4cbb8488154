/*
 * Growable bit sequence packed into ints: bit i lives in words[i / 32] at position i % 32, counted
 * from the least significant end. size counts the bits appended so far. Appends grow the array on
 * demand through ensureCapacity, and getBit and toString read the bits back in append order.
 */
package util.bits;

import java.util.Arrays;

public final class BitVector implements Cloneable {
    public int size = 0;
    public int[] words;

    /**
     * Grows to exactly enough words for n bits and keeps the existing bits; for example, n = 33
     * gives (33 + 31) >> 5 = 2 words. It never shrinks.
     */
    public final void ensureCapacity(int n) {
        int[] words;
        if (n > this.words.length << 5) {
            words = new int[n + 31 >> 5];
            System.arraycopy(this.words, 0, words, 0, this.words.length);
            this.words = words;
        }
    }

    public BitVector(int[] words, int size) {
        this.words = words;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitVector)) {
            return false;
        }
        final BitVector bitVector = (BitVector)o;
        return this.size == bitVector.size && Arrays.equals(this.words, bitVector.words);
    }

    // Appends the lowest numBits bits of value, most significant first.
    public final void appendBitInt(final int value, int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        this.ensureCapacity(this.size + numBits);
        for (; numBits > 0; --numBits) {
            // For value 5 and numBits 3 this appends 1, 0, 1; numBits 0 appends nothing.
            this.appendBit((value >> numBits - 1 & 0x1) == 0x1);
        }
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder(this.size + this.size / 8 + 1);
        for (int i = 0; i < this.size; ++i) {
            // A space comes before every group of 8 bits, so the bits 1, 0, 1 print as " X.X".
            if ((i & 0x7) == 0x0) {
                sb.append(' ');
            }
            sb.append(this.getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return this.size * 31 + Arrays.hashCode(this.words);
    }

    /**
     * Checks no range against size. An index past the array throws ArrayIndexOutOfBoundsException.
     */
    public final boolean getBit(final int n) {
        return (this.words[n / 32] & 1 << (n & 0x1F)) != 0x0;
    }

    public BitVector() {
        this.words = new int[1];
    }

    @Override
    public final Object clone() {
        return new BitVector(this.words.clone(), this.size);
    }

    public final void appendBit(final boolean b) {
        this.ensureCapacity(this.size + 1);
        // Only a set bit is written, because newly allocated words start at zero.
        if (b) {
            final int[] words = this.words;
            final int size = this.size;
            words[size / 32] |= 1 << (size & 0x1F);
        }
        ++this.size;
    }
}
