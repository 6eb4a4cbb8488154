/*
 * Turns a flat, Java-style call with one argument per text field parameter into
 * androidx.compose.material's OutlinedTextField. a boxes every argument, plus the defaults mask,
 * into one array and runs the field lambda with the caller's composer. field reads the mask at
 * index 20 and fills each parameter from the array, or from the library default when its bit is
 * set. The array order therefore has to match the bit numbers field tests.
 */
package h1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The obfuscated androidx.compose.material.OutlinedTextField(String value, ...) as lowered code
 * calls it, keyboard options/actions as e1.z0_2/e1.y0_2; defaults bit n set: parameter n keeps
 * the library default.
 */
object f6_2 {
    /**
     * given(n) is true when bit n of the defaults mask is clear. Some parameters also fall back to
     * the default when the argument is null, even if their bit is clear: textStyle,
     * visualTransformation, keyboard options and actions, shape and colors. Example: a defaults
     * mask of 4 sets bit 2, so modifier is Modifier whatever a[2] holds. maxLines follows
     * singleLine when its own bit 15 is set. If singleLine was passed as true, maxLines is 1;
     * otherwise it is Int.MAX_VALUE.
     */
    private val field: @Composable (Array<Any?>) -> Unit = { a ->
        val d = a[20] as Int
        fun given(bit: Int) = d and (1 shl bit) == 0
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(
            value = a[0] as String,
            onValueChange = a[1] as (String) -> Unit,
            modifier = if (given(2)) a[2] as Modifier else Modifier,
            enabled = if (given(3)) a[3] as Boolean else true,
            readOnly = if (given(4)) a[4] as Boolean else false,
            textStyle = if (given(5) && a[5] != null) a[5] as TextStyle else LocalTextStyle.current,
            label = if (given(6)) a[6] as (@Composable () -> Unit)? else null,
            placeholder = if (given(7)) a[7] as (@Composable () -> Unit)? else null,
            leadingIcon = if (given(8)) a[8] as (@Composable () -> Unit)? else null,
            trailingIcon = if (given(9)) a[9] as (@Composable () -> Unit)? else null,
            isError = if (given(10)) a[10] as Boolean else false,
            visualTransformation = if (given(11) && a[11] != null) a[11] as VisualTransformation else VisualTransformation.None,
            keyboardOptions = if (given(12) && a[12] != null) (a[12] as e1.z0_2).options else KeyboardOptions.Default,
            keyboardActions = if (given(13) && a[13] != null) (a[13] as e1.y0_2).actions else KeyboardActions.Default,
            singleLine = if (given(14)) a[14] as Boolean else false,
            maxLines = if (given(15)) a[15] as Int else if (given(14) && a[14] as Boolean) 1 else Int.MAX_VALUE,
            minLines = if (given(16)) a[16] as Int else 1,
            interactionSource = if (given(17)) a[17] as MutableInteractionSource? else null,
            shape = if (given(18) && a[18] != null) a[18] as Shape else MaterialTheme.shapes.small,
            colors = if (given(19) && a[19] != null) a[19] as TextFieldColors else TextFieldDefaults.outlinedTextFieldColors()
        )
    }

    /**
     * The array keeps the declared parameter order, so a[n] is the parameter with defaults bit n,
     * and the mask itself sits at index 20. The changed and changed1 arguments are ignored, and
     * the field lambda always gets 0 as its changed flags.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<*, *, *>?, placeholder: Function2<*, *, *>?,
        leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: e1.z0_2?, keyboardActions: e1.y0_2?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int
    ) = compose.composable<(Array<Any?>, Composer, Int) -> Unit>(field)(
        arrayOf(
            value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
            trailingIcon, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines,
            minLines, interactionSource, shape, colors, defaults
        ),
        composer, 0
    )
}
