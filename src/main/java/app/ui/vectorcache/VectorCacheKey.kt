@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR")

package app.ui.vectorcache

import android.content.res.Resources
import androidx.compose.ui.res.ImageVectorCache

/** androidx.compose.ui.res.ImageVectorCache.Key(theme, id), in its caller's argument order. */
fun VectorCacheKey(id: Int, theme: Resources.Theme): ImageVectorCache.Key = ImageVectorCache.Key(theme, id)
