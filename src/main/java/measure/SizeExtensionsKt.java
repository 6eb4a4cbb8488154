package measure;

/**
 * androidx.compose.ui.geometry.Size's width and height read from its packed long (the library keeps
 * width in the high and height in the low 32 bits as float bits), under the name the lowered code
 * uses.
 */
public final class SizeExtensionsKt {

    private SizeExtensionsKt() {
    }

    public static float getWidth(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }
}
