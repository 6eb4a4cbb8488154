package app.state

import androidx.compose.runtime.saveable.SaveableStateHolder

/** androidx.compose.runtime.saveable.SaveableStateHolder under the name the merged ScreenLambda types it by. */
class ValueHolder(holder: SaveableStateHolder) : SaveableStateHolder by holder
