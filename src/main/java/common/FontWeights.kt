package common

import androidx.compose.ui.text.font.FontWeight

/** The project's font weights. */
object FontWeights {
    // Placeholder: the weight of the empty-notifications message is not given in the code.
    val emptyMessageWeight: FontWeight = FontWeight.Bold
}
