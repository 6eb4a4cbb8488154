/*
 * A graphics layer block that turns content upside down by setting rotationZ to 180 degrees. No
 * other layer property is touched, and the single shared Instance holds no state, so it can be
 * reused anywhere.
 */
package app.ui.compose;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import app.functions.OneArgFunction;
import kotlin.Unit;
import runtime.Intrinsics;
import lambdas.LambdaBase;

public final class Rotate180Layer extends LambdaBase implements OneArgFunction {
    public static final Rotate180Layer Instance = new Rotate180Layer();

    public Rotate180Layer() {
        super(1);
    }

    @Override
    public final Object invoke2(Object scope) {
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) scope;
        Intrinsics.checkNotNullParameter("$this$graphicsLayer", graphicsLayerScope);
        graphicsLayerScope.setRotationZ(180.0F);
        return Unit.INSTANCE;
    }
}
