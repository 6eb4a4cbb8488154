package app.checkout3;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * A lambda over a compose State: each call returns the value the state holds at that moment.
 * kind records which caller built it (GraphicsLayerFunction passes 0, AnimatedVisibilityContent
 * passes 5); both read the state the same way.
 */
public final class SendGreetingCardCoroutine implements Function0<Object> {
    public final State state;
    public final int kind;

    public SendGreetingCardCoroutine(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
