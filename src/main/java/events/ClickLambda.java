package events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** R8-merged click lambda (the index picks the body); index 20 hands the click on to the given action. */
public final class ClickLambda implements Function0<Unit> {
    private final Object target;
    private final int index;

    public ClickLambda(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Unit invoke() {
        if (index == 20) {
            ((Function0<?>) target).invoke();
        }
        return Unit.INSTANCE;
    }
}
