/*
 * Click callback that reports the opposite of the captured checked value to onCheckedChange; when
 * checked is true, it passes false.
 */
package material;

import app.functions.ClickCallback;
import app.functions.OneArgFunction;

import kotlin.Unit;

import lambdas.LambdaBase;

/** The click of a checkbox row: hands the flipped checked value to onCheckedChange. */
public final class CheckedChangeLambda extends LambdaBase implements ClickCallback {
    private final OneArgFunction onCheckedChange;
    private final boolean checked;
    private final int kind;

    public CheckedChangeLambda(OneArgFunction onCheckedChange, boolean checked, int kind) {
        // Arity 0: it is invoked with no arguments.
        super(0);
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onCheckedChange.invoke(!this.checked);
        return Unit.INSTANCE;
    }
}
