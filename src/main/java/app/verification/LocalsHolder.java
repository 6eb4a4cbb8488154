package app.verification;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/** androidx.compose.material's LocalTextStyle under the name the merged ScreenLambda reads it by. */
public final class LocalsHolder {
    public static final ProvidableCompositionLocal<TextStyle> LocalTextStyle = TextKt.getLocalTextStyle();

    private LocalsHolder() {
    }
}
