package geometry;

/**
 * androidx.compose.ui.geometry.SizeKt under the name the lowered code uses: sizeOf(width, height)
 * is Size(width, height), packed into a long.
 */
public final class SizeKt {

    private SizeKt() {
    }

    public static long sizeOf(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }
}
