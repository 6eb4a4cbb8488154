/*
 * A no-argument callback that does nothing and returns Unit; the shared Instance avoids creating a
 * new object at each use.
 */
package app.ui.compose;

import app.functions.ClickCallback;
import kotlin.Unit;
import lambdas.LambdaBase;

public final class EmptyAction extends LambdaBase implements ClickCallback {
    public static final EmptyAction Instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
