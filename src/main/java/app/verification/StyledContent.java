/*
 * Runs composable content with a content color and alpha provided through composition locals. A
 * kind-1 instance provides ContentColorLocal from value, then builds a kind-0 instance from the
 * same fields. The kind-0 instance provides ContentAlphaLocal around content, from size when size
 * is non-null and otherwise from ColorValue.d(value).
 */
package app.verification;

import app.functions.TwoArgFunction;
import lambdas.LambdaBase;
import kotlin.Unit;
import app.ui.compose2.ComposeSetter;
import app.ui.graphics.ColorValue;
import app.ui.support.ComposableFactory;
import app.ui.support.Composer;
import app.ui.support.ComposerImpl;
import app.ui.support.ProvidedValue;

public final class StyledContent extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final long value;
    public final Float size;
    public final TwoArgFunction content;
    public final int bits;

    /**
     * This parameter order sets kind 1, the color-providing outer layer. Only the order of the
     * argument types tells the two constructors apart.
     */
    public StyledContent(long colorValue, Float alphaValue, TwoArgFunction body, int mask) {
        kind = 1;
        value = colorValue;
        size = alphaValue;
        content = body;
        bits = mask;
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                drawStyled((Composer) first, ((Number) second).intValue());
                return unit;
            default:
                drawStyled((Composer) first, ((Number) second).intValue());
                return unit;
        }
    }

    public final void drawStyled(Composer composer, int changed) {
        int variant = kind;
        long color = value;
        switch (variant) {
            case 0:
                {
                    // Skips when changed & 0xb equals 2 and impl.D() is true. For example, changed
                    // 2 gives 2 and may skip, while changed 3 gives 3 and runs.
                    if ((changed & 0xb) == 2) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.D()) {
                            impl.Y();
                            return;
                        }
                    }
                    int mask = this.bits;
                    TwoArgFunction body = this.content;
                    Float alpha = size;
                    if (alpha != null) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-452621938);
                        // The changed argument is (mask >> 6 & 0x70) | 8, with the shift evaluated
                        // first. For example, mask 7168 shifts to 112, 112 & 0x70 keeps 112, and
                        // OR 8 gives 120.
                        ComposeSetter.c(new ProvidedValue[]{ContentAlphaLocal.a.b(alpha)}, body, composer,
                                mask >> 6 & 0x70 | 8);
                        impl.v(false);
                    } else {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.startReplaceableGroup(-452621758);
                        ComposeSetter.c(new ProvidedValue[]{ContentAlphaLocal.a.b(ColorValue.d(color))}, body, composer,
                                mask >> 6 & 0x70 | 8);
                        impl.v(false);
                    }
                    return;
                }
            default:
                if ((changed & 0xb) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.D()) {
                        impl.Y();
                        return;
                    }
                }
                // value, size, content and bits pass unchanged to a new inner instance. It is
                // built with the constructor whose parameter list starts with Float, so it has
                // kind 0.
                ComposeSetter.c(new ProvidedValue[]{ContentColorLocal.a.b(new ColorValue(color))},
                        ComposableFactory.g(composer, -1132188434, new StyledContent(size, this.content, this.bits, value)),
                        composer, 56);
                return;
        }
    }

    /**
     * This parameter order sets kind 0, the alpha-providing inner layer.
     */
    public StyledContent(Float alphaValue, TwoArgFunction body, int mask, long colorValue) {
        kind = 0;
        size = alphaValue;
        content = body;
        bits = mask;
        value = colorValue;
        super(2);
    }
}
