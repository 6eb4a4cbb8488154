package h1;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The obfuscated androidx.compose.material AlertDialogKt: a = AlertDialogBaselineLayout(title,
 * text), the column scope's title and text layout of an AlertDialog (internal in the library,
 * public in its class file). title or text may be null.
 */
public final class f_2 {
    private f_2() {
    }

    public static void a(ColumnScope scope, Object title, Object text, Composer composer, int changed) {
        AlertDialogKt.AlertDialogBaselineLayout(scope, (Function2) title, (Function2) text, composer, changed);
    }
}
