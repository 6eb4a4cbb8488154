/*
 * Builds a ComplexColorCompat from whichever of shader, color state list or plain color is given,
 * through factories the library keeps package-private.
 */
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.graphics.Shader;

/** Reaches ComplexColorCompat's package-private factories for app.core.ComplexColor. */
public final class ComplexColorCompatAccess {
    private ComplexColorCompatAccess() {
    }

    public static ComplexColorCompat create(Shader shader, ColorStateList colorStateList, int color) {
        // The shader takes precedence: when both the shader and the list are non-null, only the
        // shader is used.
        if (shader != null) {
            return ComplexColorCompat.from(shader);
        }
        if (colorStateList != null) {
            return ComplexColorCompat.from(colorStateList);
        }
        // The plain color is used only when both the shader and the list are null.
        return ComplexColorCompat.from(color);
    }
}
