package setter;

/**
 * The class-init read that the lowered Image call keeps before painting (int nodeFlag =
 * NodeFlags.DEFAULT_FLAG); the value is not used further.
 */
public final class NodeFlags {
    public static final int DEFAULT_FLAG = 0;

    private NodeFlags() {
    }
}
