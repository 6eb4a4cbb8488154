package shortcuts

import android.widget.LinearLayout

/**
 * Holds the root view of the included drikkevelger_button shortcut.
 */
class ShortcutBinding(val view: LinearLayout)
