/*
 * Draws a bordered rounded box behind content: a full-size rounded rectangle in startColor, then a
 * smaller one in centerColor inset by radius on each side, so the outer colour shows as a frame of
 * that thickness.
 */
package app.ui.compose;

import app.functions.OneArgFunction;
import app.ui.product.ChangedFlagsKt;
import app.ui.util.ComposeResourceUtils;
import drawing.DrawScope;
import kotlin.Unit;
import tokens.SpacingTokens;
import runtime.Intrinsics;
import lambdas.LambdaBase;
import geometry.SizeKt;
import measure.SizeExtensionsKt;

public final class CircleBorderDrawer extends LambdaBase implements OneArgFunction {
    public final long startColor;
    public final float strokeWidth;
    public final long centerColor;
    public final float radius;

    public CircleBorderDrawer(long startColor, float strokeWidth, long centerColor, float radius) {
        super(1);
        this.startColor = startColor;
        this.strokeWidth = strokeWidth;
        this.centerColor = centerColor;
        this.radius = radius;
    }

    @Override
    public final Object invoke2(Object scope) {
        DrawScope drawScope = new DrawScope((androidx.compose.ui.graphics.drawscope.DrawScope) scope);
        Intrinsics.checkNotNullParameter("$this$drawBehind", drawScope);
        long startColor = this.startColor;
        long topLeft = ComposeResourceUtils.packFloats(0.0F, 0.0F);
        long size = SizeKt.sizeOf(SizeExtensionsKt.getWidth(drawScope.getSize()), SizeExtensionsKt.getHeight(drawScope.getSize()));
        float strokeWidth = this.strokeWidth;
        // The outer shape covers the whole draw area from the origin, with corners rounded by
        // strokeWidth converted to pixels.
        DrawScope.drawRoundRect(drawScope, startColor, topLeft, size, ChangedFlagsKt.cornerRadius(drawScope.toPx(strokeWidth), drawScope.toPx(strokeWidth)), null, 240);
        long centerColor = this.centerColor;
        float radius = this.radius;
        long centerOffset = ComposeResourceUtils.packFloats(drawScope.toPx(radius), drawScope.toPx(radius));
        float width = SizeExtensionsKt.getWidth(drawScope.getSize());
        float two = 2;
        // The inner size is the full size minus twice the inset; at density 1, a 100 by 40 area
        // with radius 2 gives an inner box of 96 by 36 starting at (2, 2).
        long centerSize = SizeKt.sizeOf(width - drawScope.toPx(radius) * two, SizeExtensionsKt.getHeight(drawScope.getSize()) - drawScope.toPx(radius) * two);
        float innerStrokeWidth = strokeWidth - radius;
        int spacing = SpacingTokens.base;
        // Drawn second so it covers the middle of the outer shape. Its corners use strokeWidth
        // minus radius, so with strokeWidth 8 and radius 2 they round by 6.
        DrawScope.drawRoundRect(drawScope, centerColor, centerOffset, centerSize, ChangedFlagsKt.cornerRadius(drawScope.toPx(innerStrokeWidth), drawScope.toPx(innerStrokeWidth)), null, 240);
        return Unit.INSTANCE;
    }
}
