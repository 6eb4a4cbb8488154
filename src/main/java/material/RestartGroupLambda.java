package material;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambda the theme functions of AppTypography hand to their recompose scope: it calls
 * the same theme function again with the same content. Kind 11 is SyvavexTheme, kind 10 is
 * SyvavexThemeInverse.
 */
public final class RestartGroupLambda implements Function2<Composer, Integer, Unit> {
    private final Function2 content;
    private final int changed;
    private final int kind;

    public RestartGroupLambda(Function2 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 0 forces the restarted call to recompose instead of skipping.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.kind == 10) {
            AppTypography.SyvavexThemeInverse(this.content, composer, flags);
        } else {
            AppTypography.SyvavexTheme(this.content, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
