package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

/** androidx.compose.foundation.interaction.MutableInteractionSource() under the name OrderUiKt builds. */
class InteractionSource : MutableInteractionSource by MutableInteractionSource()
