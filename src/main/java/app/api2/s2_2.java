package app.api2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/**
 * kotlinx.coroutines.GlobalScope under the obfuscated name files use (s2_2.X is the instance they
 * launch on); it hands on GlobalScope's context.
 */
public final class s2_2 implements CoroutineScope {
    public static final s2_2 X = new s2_2();

    private s2_2() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
