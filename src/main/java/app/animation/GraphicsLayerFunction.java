/*
 * Adapts one State to several single-argument callbacks, with caseIndex choosing the callback.
 * Cases 0 and default set graphics-layer alpha or uniform scale from the state's number. Case 1
 * installs a semantics action built over the state. Cases 2 and 3 call the function the state
 * holds, and case 4 returns a disposable-effect result that wraps the state. The state is read on
 * each call, so every invocation uses its current value.
 */
package app.animation;

import kotlin.Unit;
import app.checkout3.NewPasswordCall;
import app.checkout3.SendGreetingCardCoroutine;
import app.functions.OneArgFunction;
import app.geometry.Velocity;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import runtime.Intrinsics;
import lambdas.LambdaBase;
import app.lambda.DisposableEffectLambda;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Every case reads the same State, but what it must hold depends on the case. Cases 0 and
 * default need a Number; cases 2 and 3 need a OneArgFunction.
 */
public final class GraphicsLayerFunction extends LambdaBase implements OneArgFunction {

    public final int caseIndex;
    public final State state;

    public GraphicsLayerFunction(State state, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = state;
    }


    @Override // app.functions.OneArgFunction
    public final Object invoke2(Object object) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        State state = this.state;

        switch (index) {
            case 0:
                // Case 0 copies the state's current number into the layer's alpha.
                applyGraphicsLayer((GraphicsLayerScope) object);
                return unit;
            case 1:

                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter("$this$semantics", semanticsScope);
                SemanticsPropertyKey semanticsPropertyKey = NewPasswordCall.propertyKey;
                // The action wraps the State itself, not its current value, and is stored under
                // NewPasswordCall.propertyKey.
                SendGreetingCardCoroutine action = new SendGreetingCardCoroutine(state, 0);

                ((SemanticsPropertyReceiver) semanticsScope).set(semanticsPropertyKey, action);
                return unit;

            case 2:
                // The held function must return a Float here, because its result is cast and
                // returned to the caller.
                return (Float) ((OneArgFunction) state.getValue()).invoke2(((Number) object).floatValue());
            case 3:
                // Unboxes and reboxes the velocity before handing it on.
                long packedValue = ((Velocity) object).packedValue;
                ((OneArgFunction) state.getValue()).invoke2(new Velocity(packedValue));
                // The held function's result is ignored, and Unit is returned.
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter("$this$DisposableEffect", (DisposableEffectScope) object);
                // The returned DisposableEffectLambda wraps the same state and acts as this
                // effect's result.
                return new DisposableEffectLambda(8, state);
            default:
                // Every caseIndex other than 0 through 4 lands here and scales the layer.
                applyGraphicsLayer((GraphicsLayerScope) object);
                return unit;
        }
    }

    public final void applyGraphicsLayer(GraphicsLayerScope graphicsLayer) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$graphicsLayer", graphicsLayer);
                graphicsLayer.setAlpha(((Number) state.getValue()).floatValue());
                return;
            default:
                Intrinsics.checkNotNullParameter("$this$graphicsLayer", graphicsLayer);
                // X and Y get the same value, so a state of 0.5 halves the layer in both
                // directions.
                graphicsLayer.setScaleX(((Number) state.getValue()).floatValue());
                graphicsLayer.setScaleY(((Number) state.getValue()).floatValue());
                return;
        }
    }
}
