/*
 * Fills the given space with a centred permission message and a single button. The button does
 * nothing itself; it calls onOpenSettings on each tap.
 */
package app.scan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import no.syvavex.android.R

/**
 * Shown by ScanContent while the camera permission is missing: a short explanation and a button
 * that hands on to onOpenSettings (the app's system settings page, SettingsLambda).
 */
@Composable
fun CameraPermissionContent(modifier: Modifier = Modifier, onOpenSettings: () -> Unit) {
    // The caller's modifier comes first, so any size or padding it sets applies outside the 24 dp
    // inner padding.
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.camera_permission_text),
            textAlign = TextAlign.Center
        )
        // A fixed 16 dp gap between text and button, since the column's arrangement only centres
        // them.
        Spacer(modifier = Modifier.size(16.dp))
        Button(onClick = onOpenSettings) {
            // Both texts come from string resources, so they follow the device language.
            Text(text = stringResource(R.string.settings_title))
        }
    }
}
