/*
 * Abstract base that only stores an int offset, fixed at construction.
 */
package carousel;

public abstract class KeylineBase {

    public final int offset;

    public KeylineBase(int offset) {
        this.offset = offset;
    }
}
