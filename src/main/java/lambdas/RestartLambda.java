/*
 * Restart block for a recompose scope. When Compose invokes it with a composer and index is 1, it
 * calls CardInputField again with the four captured arguments. The mask it passes is the stored
 * changed value with bit 0 set, put through updateChangedFlags. For any other index it returns
 * without composing.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.compose2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged restart lambda (the index picks the function); index 1 is CardInputField's: calls it
 * again with the same arguments and the caller's changed mask.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The four captured values are held untyped. They are cast back to String, String, Integer and
     * Function0, in CardInputField's parameter order, only when index is 1.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final int changed;
    private final int index;

    public RestartLambda(Object first, Object second, Object third, Object fourth, int changed, int index) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (index == 1) {
            ScreenComposablesKt.CardInputField((String) first, (String) second, (Integer) third, (Function0) fourth,
                    composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
