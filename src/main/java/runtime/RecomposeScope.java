package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

/**
 * The restart scope ComposerImpl.endRestartGroup hands back, under the name the lowered code uses;
 * its updateScope takes the project's restart lambdas as plain (composer, changed) functions.
 */
@SuppressWarnings("rawtypes")
public interface RecomposeScope extends ScopeUpdateScope {
    @Override
    void updateScope(Function2 block);
}
