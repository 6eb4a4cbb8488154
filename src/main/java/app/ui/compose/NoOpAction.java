/*
 * A no-argument callback whose only effect is returning Unit, with one shared Instance available
 * so callers need not allocate it.
 */
package app.ui.compose;

import app.functions.ClickCallback;
import kotlin.Unit;
import lambdas.LambdaBase;

public final class NoOpAction extends LambdaBase implements ClickCallback {
    public static final NoOpAction Instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
