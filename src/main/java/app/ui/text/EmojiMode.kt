package app.ui.text

/** androidx.compose.ui.text.EmojiSupportMatch (value: 0 Default, 1 None, 2 All; its constructor is internal). */
class EmojiMode(val value: Int)
