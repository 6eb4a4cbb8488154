/*
 * Reacts when the argument's a() differs from state.b(). It writes the new value to state.e and
 * starts or stops text input through k7.a_2. On gaining focus it launches a z_2 job on scope; on
 * losing focus it calls onDismissRequest.g(null). An unchanged focus value does nothing.
 */
package app.ui.animation;

import kotlin.Unit;

import runtime.Intrinsics;

import app.functions.Function1;

import sc.Lambda;

import app.ui.compose2.be_2;

public final class FocusChangeHandler extends Lambda implements Function1 {
    public final b3.b0_2 value;
    public final b3.o_2 keyboardOptions;
    public final g1.v_2 onDismissRequest;
    public final d2_2 state;
    public final b3.c0_2 textStyleSource;
    public final boolean enabled;
    public final boolean singleLine;
    public final b3.l_2 offsetMapping;
    public final dd.x_2 scope;
    public final b1.e_2 textSelectionColors;

    public FocusChangeHandler(d2_2 state, b3.c0_2 textStyle, boolean enabled, boolean singleLine, b3.b0_2 value, b3.l_2 offsetMapping, b3.o_2 keyboardOptions, g1.v_2 onDismissRequest, dd.x_2 scope, b1.e_2 textSelectionColors) {
        super(1);
        this.state = state;
        this.textStyleSource = textStyle;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.keyboardOptions = keyboardOptions;
        this.onDismissRequest = onDismissRequest;
        this.scope = scope;
        this.textSelectionColors = textSelectionColors;
    }

    @Override
    public final Object invoke(Object obj) {
        y1.o_2 focusProperties = (y1.o_2) ((y1.n_2) obj);
        Intrinsics.m("it", focusProperties);
        var state = this.state;
        if (state.b() != focusProperties.a()) {
            boolean isFocused = focusProperties.a();
            state.e.setValue(isFocused);
            b3.c0_2 textStyle = this.textStyleSource;
            // A null text style skips the k7.a_2 calls and the launch, but the loss-of-focus call
            // below still runs.
            if (textStyle != null) {
                // state.b() is read after the write above. k7.a_2.h runs when that read or enabled
                // is false, or for a single line; otherwise k7.a_2.j gets the mapping, options,
                // value and style.
                boolean enabled = state.b() && this.enabled;
                if (!enabled || this.singleLine) {
                    k7.a_2.h(state);
                }
                else {
                    k7.a_2.j(state, this.offsetMapping, this.keyboardOptions, this.value, textStyle);
                }
                boolean isFocusedAfter = focusProperties.a();
                if (isFocusedAfter) {
                    var e2State = state.c();
                    // The launch also needs a non-null state.c().
                    if (e2State != null) {
                        be_2.t(this.scope, null, 0, new z_2(this.textSelectionColors, this.value, state, e2State, this.keyboardOptions, null), 3);
                    }
                }
            }
            if (!focusProperties.a()) {
                g1.v_2 function = this.onDismissRequest;
                function.g(null);
            }
        }
        return Unit.INSTANCE;
    }
}
