/*
 * Layout modifier that insets its child by four padding values. measure rounds each padding to
 * pixels, shrinks the incoming constraints by the total horizontal and vertical padding, and
 * measures the child. It then reports the child's size plus the padding, kept within the original
 * constraints. Placement is left to a PlacementLambda of kind 3 that holds this modifier, the
 * placeable and the scope.
 */
package app.ui.layout;

import app.navigation.NavigationHelper;
import app.ui.measure.Measurable;
import app.ui.measure.MeasureResult;
import app.ui.measure.MeasureScope;
import app.ui.measure.Placeable;
import app.ui.modifier.LayoutModifierBase;
import app.ui.support.LayoutModifier;
import runtime.Intrinsics;
import app.util.collections.MapHelpers;

public final class PaddedMeasureModifier extends LayoutModifierBase implements LayoutModifier {
    public float startPadding;
    public float topPadding;
    public float endPadding;
    public float bottomPadding;
    public boolean enabled;

    public PaddedMeasureModifier(float startPadding, float topPadding, float endPadding, float bottomPadding, boolean enabled) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.endPadding = endPadding;
        this.bottomPadding = bottomPadding;
        this.enabled = enabled;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Intrinsics.checkNotNullParameter("$this$measure", measureScope);
        int paddingStart = measureScope.roundToPx(this.startPadding);
        // Start and end are added together before offsetting, so the child loses both from its
        // available width.
        int horizontalPadding = measureScope.roundToPx(this.endPadding) + paddingStart;
        int paddingTop = measureScope.roundToPx(this.topPadding);
        int verticalPadding = measureScope.roundToPx(this.bottomPadding) + paddingTop;
        // Negative offsets shrink the constraints; for example with 8 px on each side and a max
        // width of 300, the child may be at most 284 wide.
        Placeable placeable = measurable.measure(NavigationHelper.offsetConstraints(-horizontalPadding, -verticalPadding, constraints));
        // The padding is added back and the sum clamped to the constraints; a 200 px child with 16
        // px of horizontal padding reports 216.
        int width = NavigationHelper.constrainWidth(placeable.width + horizontalPadding, constraints);
        int height = NavigationHelper.constrainHeight(placeable.height + verticalPadding, constraints);
        PlacementLambda placement = new PlacementLambda(this, placeable, measureScope, 3);
        return measureScope.layout(width, height, MapHelpers.EMPTY, placement);
    }
}
