/*
 * Holds a table as long as p.v_2.j(5)'s result, with only index 4 set to 1.
 */
package app.ui.support;

public abstract class WhenMappings {
    public static final int[] mappings;

    static {
        int[] table = new int[p.v_2.j(5).length];
        try {
            table[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        mappings = table;
    }
}
