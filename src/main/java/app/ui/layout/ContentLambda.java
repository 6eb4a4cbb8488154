/*
 * Restart lambda that calls one of two composables again with the arguments captured at
 * construction. The constructor picks the target through kind. The one taking a Modifier first
 * makes kind 0, which calls BoxWithConstraints, and the one taking a boolean first makes kind 1,
 * which calls OrderUiKt.showCheckbox. The shared fields hold different types per kind and are cast
 * back in renderContent. Each call sets the low bit of the stored changed mask, passes it through
 * updateChangedFlags, and hands the defaults mask on as stored.
 */
package app.ui.layout;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;

import androidx.compose.runtime.Composer;
import app.functions.OneArgFunction;
import app.functions.ThreeArgFunction;
import app.functions.TwoArgFunction;
import kotlin.Unit;
import lambdas.LambdaBase;
import app.order.ui.OrderUiKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.ui.product.ChangedFlagsKt;

public final class ContentLambda extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the Alignment for kind 0 and the OneArgFunction for kind 1.
     */
    public final Object content;
    public final boolean flag;
    /**
     * Holds the three-argument content for kind 0 and the String for kind 1.
     */
    public final Object body;
    public final int changed;
    public final int defaults;

    public ContentLambda(Modifier modifier, Alignment content, boolean flag, ThreeArgFunction body, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.flag = flag;
        this.body = body;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // obj is the composer and obj2 a boxed int; the result is always Unit.
        renderContent((Composer) obj, ((Number) obj2).intValue());
        return unit;
    }

    public final void renderContent(Composer composer, int flags) {
        int kind = this.kind;
        int changed = this.changed;
        Object body = this.body;
        Object content = this.content;
        switch (kind) {
            case 0:
                BoxWithConstraintsKt.BoxWithConstraints(this.modifier, (Alignment) content, flag, (kotlin.jvm.functions.Function3) body, composer, ChangedFlagsKt.updateChangedFlags(changed | 1), defaults);
                return;
            default:
                OrderUiKt.showCheckbox(flag, (OneArgFunction) content, (String) body, this.modifier, composer, ChangedFlagsKt.updateChangedFlags(changed | 1), this.defaults);
                return;
        }
    }

    public ContentLambda(boolean flag, OneArgFunction content, String body, Modifier modifier, int changed, int defaults) {
        super(2);
        this.kind = 1;
        this.flag = flag;
        this.content = content;
        this.body = body;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
