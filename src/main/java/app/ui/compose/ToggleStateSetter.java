/*
 * A callback run with a ColumnScope receiver that reads the text in countState through
 * parseIntOrZero and hands the number to one of two callbacks chosen by mode. Mode 0 only notifies
 * onZero. Any other mode notifies onOther, then resets scrollState and sets expandedState to
 * false.
 */
package app.ui.compose;

import app.functions.OneArgFunction;
import app.ui.compose2.ViewHelpersKt;
import kotlin.Unit;
import runtime.ComposeState;
import runtime.Intrinsics;
import app.ui.animation.ColumnScope;
import scroll.ScrollStateUtils;
import lambdas.LambdaBase;

public final class ToggleStateSetter extends LambdaBase implements OneArgFunction {
    public final int mode;
    public final OneArgFunction onZero;
    public final OneArgFunction onOther;
    public final ScrollStateUtils scrollState;
    public final ComposeState countState;
    public final ComposeState expandedState;

    public ToggleStateSetter(int mode, OneArgFunction onZero, OneArgFunction onOther, ScrollStateUtils scrollState, ComposeState countState, ComposeState expandedState) {
        super(1);
        this.mode = mode;
        this.onZero = onZero;
        this.onOther = onOther;
        this.scrollState = scrollState;
        this.countState = countState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke2(Object scope) {
        // The receiver is only checked, not used, but it must be a ColumnScope or the cast fails.
        Intrinsics.checkNotNullParameter("$this$$receiver", (ColumnScope) scope);
        int mode = this.mode;
        ComposeState countState = this.countState;
        if (mode == 0) {
            Integer integer = ViewHelpersKt.parseIntOrZero(ViewHelpersKt.stateValue(countState));
            onZero.invoke2(integer);
        } else {
            Integer integer = ViewHelpersKt.parseIntOrZero(ViewHelpersKt.stateValue(countState));
            // onOther gets the parsed value before the scroll reset and collapse, so it runs while
            // the previous scroll position and expanded state are still in place.
            onOther.invoke2(integer);
            ScrollStateUtils.reset(scrollState);
            Boolean falseValue = Boolean.FALSE;
            expandedState.setValue(falseValue);
        }
        return Unit.INSTANCE;
    }
}
