package app.ui.animation;

import app.functions.ClickCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument function that calls the captured one. The composables remember it as the stable
 * onClick wrapper of a callback (kinds 10 to 21), where it returns Unit; for kind 26 it is the
 * provider of a lazily created value and hands on the captured function's result.
 */
public final class Supplier2 implements ClickCallback {
    private final Function0 target;
    private final int kind;

    public Supplier2(Function0 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object result = this.target.invoke();
        return this.kind == 26 ? result : Unit.INSTANCE;
    }
}
