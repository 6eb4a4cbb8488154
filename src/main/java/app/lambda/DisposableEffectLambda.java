package app.lambda;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of a DisposableEffect that GraphicsLayerFunction (index 4) returns for its state;
 * kind records the caller's variant (8). The caller gives no work to do on disposal, so dispose
 * only lets go of the state.
 */
public final class DisposableEffectLambda implements DisposableEffectResult {
    public final int kind;
    public Object state;

    public DisposableEffectLambda(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void dispose() {
        state = null;
    }
}
