@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.activity

import androidx.activity.compose.ActivityResultLauncherHolder

/**
 * The holder rememberLauncherForActivityResult keeps its registered launcher in, for the
 * permission request (String input) the lowered screens launch.
 */
internal typealias LauncherHolder = ActivityResultLauncherHolder<String>
