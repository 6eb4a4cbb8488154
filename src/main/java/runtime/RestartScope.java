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
}
