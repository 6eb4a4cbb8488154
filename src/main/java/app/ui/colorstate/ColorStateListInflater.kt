/*
 * Builds a ColorStateList from a parser positioned at a color-selector resource, passing theme
 * through for resolving theme attributes.
 */
package app.ui.colorstate

import android.content.res.ColorStateList
import android.content.res.Resources
import androidx.core.content.res.ColorStateListInflaterCompat
import org.xmlpull.v1.XmlPullParser

/** androidx.core.content.res.ColorStateListInflaterCompat.createFromXml under the name ComposeResourceUtils uses. */
object ColorStateListInflater {
    @JvmStatic
    fun inflate(resources: Resources, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList =
        ColorStateListInflaterCompat.createFromXml(resources, parser, theme)
}
