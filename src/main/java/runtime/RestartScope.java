package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.ScopeUpdateScope under the name ScreenComposablesKt uses (onRestart = updateScope). */
public final class RestartScope {
    private final ScopeUpdateScope scope;

    public RestartScope(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    public void onRestart(Function2<? super Composer, ? super Integer, Unit> block) {
        scope.updateScope(block);
    }

    /** The same for the project's untyped restart lambdas (app.functions.TwoArgFunction). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onRestart(app.functions.TwoArgFunction block) {
        scope.updateScope((Function2) block);
    }
}
