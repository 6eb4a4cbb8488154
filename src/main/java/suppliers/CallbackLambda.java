package suppliers;

import app.functions.ClickCallback;

/** A click handler that calls the captured callback (kind 9 is the only kind the files build). */
public final class CallbackLambda extends lambdas.LambdaBase implements ClickCallback {
    public final ClickCallback callback;
    public final int kind;

    public CallbackLambda(ClickCallback callback, int kind) {
        super(0);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
