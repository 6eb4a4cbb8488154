/*
 * Wraps an androidx ComplexColorCompat. The public constructor builds one from a shader, a color
 * state list and a color through ComplexColorCompatAccess.create.
 */
package app.core

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Shader
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.ComplexColorCompatAccess

/** androidx.core.content.res.ComplexColorCompat under the name ComposeResourceUtils uses (its constructor is private, so this holds one). */
class ComplexColor private constructor(val compat: ComplexColorCompat) {
    constructor(shader: Shader?, colorStateList: ColorStateList?, color: Int) :
        this(ComplexColorCompatAccess.create(shader, colorStateList, color))

    companion object {
        // inflate reads a color resource and returns null, with no wrapper, when
        // ComplexColorCompat.inflate returns null.
        @JvmStatic
        fun inflate(resources: Resources, resId: Int, theme: Resources.Theme?): ComplexColor? =
            ComplexColorCompat.inflate(resources, resId, theme)?.let { ComplexColor(it) }
    }
}
