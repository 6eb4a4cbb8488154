package lambdas;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Puts the value it is called with into the captured state: the gift card amount as picked from
 * the amount grid (kind 3) or as typed into the amount field (kind 4).
 */
public final class StateUpdateLambda extends sc.k_2 implements rc.c_2 {
    public final MutableState state;
    public final int kind;

    public StateUpdateLambda(MutableState state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object K(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
