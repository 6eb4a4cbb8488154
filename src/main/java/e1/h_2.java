package e1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/** No-arg action that clears a Boolean state (kind 5: the dismiss of the login dialog in ContentSlotLambda). */
public final class h_2 extends sc.k_2 implements rc.a_2 {
    public final MutableState state;
    public final int kind;

    public h_2(MutableState state, int kind) {
        super(0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
