/*
 * Builds a Galois field of the given size from a primitive value. The constructor fills expTable
 * with successive powers of 2, reducing by primitive on overflow, and fills logTable with their
 * inverses, so multiply works by adding logs. Several fixed fields are built as static constants.
 */
package telsaro;

public final class GenericGF {
    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int generatorBase;
    public final int primitive;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitive));
        sb.append(',');
        return a.a_2.q(sb, this.size, ')');
    }

    public static final GenericGF AZTEC_DATA_12 = new GenericGF(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GenericGF AZTEC_DATA_10 = new GenericGF(1033, 1024, 1); // x^10 + x^3 + 1
    public static final GenericGF AZTEC_DATA_6 = new GenericGF(67, 64, 1); // x^6 + x + 1
    public static final GenericGF AZTEC_PARAM = new GenericGF(19, 16, 1);
    public static final GenericGF DATA_MATRIX_FIELD_256 = new GenericGF(0x11D, 256, 0);
    public static final GenericGF AZTEC_DATA_8 = new GenericGF(0x12D, 256, 1);

    public final GenericGFPoly zero;

    /**
     * Adds the logs modulo size - 1. In AZTEC_PARAM, where log 8 = 3 and log 12 = 6, multiply(8,
     * 12) gives expTable[9] = 10; multiply(9, 13) wraps 14 + 13 = 27 to 12, giving 15.
     */
    public final int multiply(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        int[] logs = this.logTable;
        return this.expTable[(logs[x] + logs[y]) % (this.size - 1)];
    }

    public GenericGF(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;                                // x = x * 2
            if (x >= size) {
                // reduce modulo the primitive polynomial
                x = (x ^ primitive) & (size - 1);
            }
        }
        // Stopping at size - 1 keeps logs in 0..size-2. In AZTEC_PARAM this skips expTable[15] =
        // 1, which would otherwise overwrite log 1 = 0 with 15.
        for (int i = 0; i < size - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }

        zero = new GenericGFPoly(this, new int[]{0});
        GenericGFPoly one = new GenericGFPoly(this, new int[]{1});
    }


}
