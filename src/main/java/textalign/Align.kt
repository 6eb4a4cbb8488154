package textalign

import shape.ShapeHolder

/** A boxed androidx.compose.ui.text.style.TextAlign by the library's number (see shape.ShapeHolder), under the name ScreenComposablesKt uses. */
class Align(value: Int) {
    val holder = ShapeHolder(value)
}
