package tokens;

/**
 * The Dp companion read that the lowered Compose code keeps before building dp values; callers
 * only load it (int spacing = SpacingTokens.X) and never use the value.
 */
public final class SpacingTokens {
    public static final int DEFAULT = 0;
    public static final int Standard = 0;
    public static final int medium = 0;
    public static final int base = 0;

    private SpacingTokens() {
    }
}
