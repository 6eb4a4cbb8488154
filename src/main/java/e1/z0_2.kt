package e1

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The obfuscated androidx.compose.foundation.text.KeyboardOptions as lowered code builds it:
 * (keyboardType, imeAction, defaults), the library's int values (KeyboardType 1 Text .. 9 Decimal,
 * ImeAction 0 None, 1 Default, 2 Go .. 7 Done); defaults bits 4/8 keep keyboardType/imeAction's
 * default. [options] is the real KeyboardOptions.
 */
class z0_2(keyboardType: Int, imeAction: Int, defaults: Int) {
    @JvmField
    val options: KeyboardOptions = KeyboardOptions(
        keyboardType = if (defaults and 4 != 0) KeyboardType.Text else keyboardTypeOf(keyboardType),
        imeAction = if (defaults and 8 != 0) ImeAction.Default else imeActionOf(imeAction)
    )

    private companion object {
        fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
            2 -> KeyboardType.Ascii
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7 -> KeyboardType.Password
            8 -> KeyboardType.NumberPassword
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        }

        fun imeActionOf(value: Int): ImeAction = when (value) {
            0 -> ImeAction.None
            2 -> ImeAction.Go
            3 -> ImeAction.Search
            4 -> ImeAction.Send
            5 -> ImeAction.Previous
            6 -> ImeAction.Next
            7 -> ImeAction.Done
            else -> ImeAction.Default
        }
    }
}
