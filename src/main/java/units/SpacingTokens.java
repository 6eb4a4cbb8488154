package units;

/** Project spacing constants: Medium, the 16 dp the order rows are padded by (read, not used further, by OrderUiKt). */
public final class SpacingTokens {
    public static final int Medium = 16;

    private SpacingTokens() {
    }
}
