/*
 * Lets Java code move an XML pull parser forward to a start tag by calling Compose's internal
 * vector-parsing helper; the suppressions make that internal function reachable here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR")

package app.ui.compose2

import androidx.compose.ui.graphics.vector.compat.seekToStartTag
import org.xmlpull.v1.XmlPullParser

/** Compose's XmlVectorParser seekToStartTag under the name ComposeResourceUtils uses. */
object XmlParserUtils {
    /**
     * JvmStatic makes this a plain static method for Java.
     */
    @JvmStatic
    fun moveToStartTag(parser: XmlPullParser): XmlPullParser = parser.seekToStartTag()
}
