/*
 * A no-argument click callback that forwards every invoke to the wrapped callback and returns
 * Unit, so it can stand wherever a ClickCallback is expected.
 */
package clicks;

import app.functions.ClickCallback;

import kotlin.Unit;

import lambdas.LambdaBase;

/** The click on the stored-card box: hands on to onNavigateToCardSelect. */
public final class CardSelectClick extends LambdaBase implements ClickCallback {
    private final ClickCallback onNavigateToCardSelect;
    private final int kind;

    public CardSelectClick(ClickCallback onNavigateToCardSelect, int kind) {
        super(0);
        this.onNavigateToCardSelect = onNavigateToCardSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onNavigateToCardSelect.invoke();
        // Unit is returned whatever the wrapped call yields.
        return Unit.INSTANCE;
    }
}
