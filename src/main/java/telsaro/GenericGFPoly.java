/*
 * Polynomial over a GenericGF, with coefficients stored from the highest degree down, so index 0
 * is the leading term. The constructor strips leading zeros and keeps the zero polynomial as the
 * single entry {0}, which lets isZero test only the first entry. addOrSubtract combines two
 * polynomials of one field by XOR, and toString prints each coefficient as a power of a, found
 * through the field's logTable.
 */
package telsaro;

public final class GenericGFPoly {
    public final GenericGF field;
    public final int[] coefficients;

    public final GenericGFPoly addOrSubtract(GenericGFPoly genericGFPoly) {
        GenericGF field = genericGFPoly.field;
        GenericGF field2 = this.field;
        // GenericGF does not override equals, so both polynomials must use the very same field
        // instance.
        if (field2.equals(field)) {
            if (isZero()) {
                return genericGFPoly;
            }
            if (genericGFPoly.isZero()) {
                return this;
            }
            int[] smaller = this.coefficients;
            int[] larger = genericGFPoly.coefficients;
            if (smaller.length > larger.length) {
                int[] temp = smaller;
                smaller = larger;
                larger = temp;
            }
            int[] sumDiff = new int[larger.length];
            int length = larger.length - smaller.length;
            // Leading terms found only in the longer polynomial are copied as they are; the rest
            // are XORed, aligned at the constant term. For example, {1, 2, 3} and {5, 6} give {1,
            // 2 ^ 5, 3 ^ 6} = {1, 7, 5}.
            System.arraycopy(larger, 0, sumDiff, 0, length);
            for (int i = length; i < larger.length; i++) {
                sumDiff[i] = smaller[i - length] ^ larger[i];
            }
            // If the leading terms cancel, as {3, 1} with {3, 4} giving {0, 5}, the constructor
            // trims the result to {5}.
            return new GenericGFPoly(field2, sumDiff);
        }
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        if (coefficients.length != 0) {
            this.field = field;
            int length = coefficients.length;
            // A single entry, or a nonzero leading entry, keeps the caller's array without copying
            // it, so later writes to that array change this polynomial.
            if (length <= 1 || coefficients[0] != 0) {
                this.coefficients = coefficients;
                return;
            }
            int i = 1;
            while (i < length && coefficients[i] == 0) {
                i++;
            }
            // Every entry is zero, so the result collapses to the zero polynomial.
            if (i == length) {
                this.coefficients = new int[]{0};
                return;
            }
            // Copies from the first nonzero entry, so {0, 0, 4, 1} becomes {4, 1}.
            this.coefficients = new int[length - i];
            System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
            return;
        }
        // An empty array has no degree and is refused.
        throw new IllegalArgumentException();
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder sb = new StringBuilder((this.coefficients.length - 1) * 8);
        int length = this.coefficients.length;
        while (true) {
            length--;
            if (length >= 0) {
                // length now holds the degree, walked from the highest down to 0; a zero
                // coefficient prints nothing.
                int i = this.coefficients[(this.coefficients.length - 1) - length];
                if (i != 0) {
                    if (i < 0) {
                        if (length != this.coefficients.length - 1) {
                            sb.append(" - ");
                        } else {
                            sb.append("-");
                        }
                        i = -i;
                    } else if (sb.length() > 0) {
                        sb.append(" + ");
                    }
                    // A coefficient of 1 is shown only in the constant term; other coefficients
                    // print as 1, a or a^n from logTable. In AZTEC_PARAM, {1, 8, 3} prints "x^2 +
                    // a^3x + a^4".
                    if (length == 0 || i != 1) {
                        GenericGF genericGF = this.field;
                        if (i == 0) {
                            genericGF.getClass();
                            throw new IllegalArgumentException();
                        }
                        int exponent = genericGF.logTable[i];
                        if (exponent == 0) {
                            sb.append('1');
                        } else if (exponent == 1) {
                            sb.append('a');
                        } else {
                            sb.append("a^");
                            sb.append(exponent);
                        }
                    }
                    if (length == 0) {
                        continue;
                    } else if (length == 1) {
                        sb.append('x');
                    } else {
                        sb.append("x^");
                        sb.append(length);
                    }
                } else {
                    continue;
                }
            } else {
                return sb.toString();
            }
        }
    }
}
