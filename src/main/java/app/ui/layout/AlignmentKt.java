/*
 * Lays out one node whose look comes from a modifier, and places children by alignment.
 * ModifiedBox emits a single layout node, sets the shared empty measure policy on it, runs the
 * block materialized from the modifier, and registers itself to be recomposed alone.
 * rememberAlignedMeasurePolicy gives back either the shared default-aligned policy or one
 * remembered per alignment and min-constraint flag. placeAligned positions one measured child
 * inside a width-by-height area and lets the child's parent data override the alignment. Both
 * static policies are created once when the class loads and are shared by every call.
 */
package app.ui.layout;

import androidx.compose.ui.layout.LayoutKt;

import app.compose.ComposableFactory;
import app.compose.ComposerUpdate;
import app.compose.runtime.Applier;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerImpl;
import app.compose.runtime.ComposeContentWrapper;
import app.compose.runtime.CompositionContext;
import app.compose.runtime.RecomposeScope;
import app.compose.view.ComposeViewStrategy;
import app.cart.ui.ComposableBlock;
import app.progress.AlignmentTokens;
import app.ui.compose.SetterBlock;
import app.ui.compose2.ComposeSetter;
import app.ui.modifier.Alignment;
import app.ui.modifier.AlignmentBase;
import app.ui.modifier.Modifier;
import app.ui.measure.Measurable;
import app.ui.measure.MeasurePolicy;
import app.ui.measure.Placeable;
import app.ui.measure.PlaceableScope;
import app.ui.node.LayoutNodeBlock;
import app.ui.product.ChangedFlagsKt;
import app.ui.support.LayoutNodeCompanion;
import app.ui.support.LayoutNodeSetters;
import app.ui.unit.LayoutDirection;
import runtime.Intrinsics;

public abstract class AlignmentKt {
    /**
     * Shared policy for default alignment without min-constraint propagation;
     * rememberAlignedMeasurePolicy returns this instance for that pair instead of remembering a
     * new one.
     */
    public static final AlignedMeasurePolicy boxMeasurePolicy;
    /**
     * Holds EmptyMeasurePolicy.INSTANCE, the value ModifiedBox writes to every node through the
     * setModifier setter.
     */
    public static final EmptyMeasurePolicy layoutNodeFactory;

    static {
        Alignment defaultAlignment = AlignmentTokens.defaultAlignment;
        boxMeasurePolicy = new AlignedMeasurePolicy(defaultAlignment, false);
        layoutNodeFactory = EmptyMeasurePolicy.INSTANCE;
    }

    /**
     * Runs inside a restart group, so it can be recomposed alone with the same modifier and
     * changed mask.
     */
    public static final void ModifiedBox(Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter("modifier", modifier);
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-211209833);
        int dirty = changed;
        // Bits 1 to 3 (mask 14) describe modifier; when the caller left them 0 the composer is
        // asked, giving 4 if modifier changed and 2 if it is the same.
        if ((changed & 14) == 0) {
            dirty |= impl.changed(modifier) ? 4 : 2;
        }
        // Skips only when modifier is known to be unchanged and nothing forces recomposition:
        // dirty & 11 must equal 2 and the composer must be skipping.
        if ((dirty & 11) == 2 && impl.skipping()) {
            impl.skipCurrentGroup();
        } else {
            // These shifts move modifier's bits into the slots the node and its content expect;
            // for example dirty 4 gives boxFlags 32 | 384 = 416, then contentFlags 6, and the
            // content mask computed below is 0.
            int boxFlags = (dirty << 3) & 112 | 384;
            impl.startReplaceableGroup(-1323940314);
            int compositeKeyHash = impl.compositeKeyHash;
            CompositionContext compositionContext = impl.compositionContext();
            LayoutNodeCompanion.companion.getClass();
            LayoutNodeBlock constructor = LayoutNodeSetters.constructor;
            ComposableBlock composableBlock = LayoutKt.materializerOf(modifier);
            int contentFlags = (boxFlags << 9) & 7168 | 6;
            // Without the expected applier the call stops here, either through throwApplierError
            // or through the throw null after it.
            if (!(impl.applier instanceof Applier)) {
                ComposableFactory.throwApplierError();
                throw null;
            }
            impl.createNodeStart();
            // A fresh node is built from the constructor only while inserting; on recomposition
            // the existing node is reused and only its setters run.
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            SetterBlock setModifier = LayoutNodeSetters.setModifier;
            ComposeSetter.set(impl, layoutNodeFactory, setModifier);
            ComposeSetter.set(impl, compositionContext, LayoutNodeSetters.setDensity);
            SetterBlock setLayoutDirection = LayoutNodeSetters.setLayoutDirection;
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, so an unchanged hash costs no update.
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), compositeKeyHash)) {
                ComposerUpdate.update(compositeKeyHash, impl, compositeKeyHash, setLayoutDirection);
            }
            // Runs the block materialized from modifier against a content wrapper around the
            // composer.
            composableBlock.invoke(new ComposeContentWrapper(impl), impl, (contentFlags >> 3) & 112);
            // Closes groups innermost first: the group just opened, then the node, then the
            // replaceable group opened above; the restart group is closed separately.
            impl.startReplaceableGroup(2058660585);
            impl.endGroup(false);
            impl.endGroup(true);
            impl.endGroup(false);
        }
        // A non-null scope means this call can be restarted; the update keeps the original
        // changed, not dirty, so the rerun works out modifier's bits again.
        RecomposeScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ModifiedBoxUpdate(modifier, changed, 0));
        }
    }

    public static final void placeAligned(PlaceableScope scope, Placeable placeable, Measurable measurable, LayoutDirection layoutDirection, int width, int height, AlignmentBase alignment) {
        // Parent data of type AlignmentOverride with a non-null alignment replaces the given
        // alignment for this child only; any other parent data, or null, keeps it.
        Object parentData = measurable.getParentData();
        AlignmentOverride override;
        if (parentData instanceof AlignmentOverride) {
            override = (AlignmentOverride) parentData;
        } else {
            override = null;
        }
        if (override != null) {
            AlignmentBase overrideAlignment = override.alignment;
            if (overrideAlignment != null) {
                alignment = overrideAlignment;
            }
        }
        // Both sizes are packed into longs to match align; the offset it returns is used unchanged
        // as the place position, at zIndex 0.
        long placeableSize = ChangedFlagsKt.packIntPair(placeable.width, placeable.height);
        long containerSize = ChangedFlagsKt.packIntPair(width, height);
        long offset = ((Alignment) alignment).align(placeableSize, containerSize, layoutDirection);
        scope.getClass();
        PlaceableScope.place(placeable, offset, 0.0f);
    }

    /**
     * Returns a policy for the alignment and flag, reusing boxMeasurePolicy for the default pair
     * and otherwise keeping one remembered instance per combination.
     */
    public static final MeasurePolicy rememberAlignedMeasurePolicy(AlignmentBase alignment, boolean propagateMinConstraints, Composer composer) {
        Intrinsics.checkNotNullParameter("alignment", alignment);
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceableGroup(56522820);
        MeasurePolicy policy;
        if (Intrinsics.areEqual(alignment, AlignmentTokens.defaultAlignment) && !propagateMinConstraints) {
            policy = boxMeasurePolicy;
        } else {
            Boolean propagate = Boolean.valueOf(propagateMinConstraints);
            // The flag is boxed so the composer can compare it with its last value like any other
            // object.
            impl.startReplaceableGroup(511388516);
            boolean changedAlignment = impl.changed(alignment);
            boolean changed = impl.changed(propagate) | changedAlignment;
            Object value = impl.rememberedValue();
            // A new policy is built only when the alignment or the flag differs from the last
            // pass, or on first use while the slot still holds Empty.
            if (changed || value == ComposeViewStrategy.Empty) {
                value = new AlignedMeasurePolicy(alignment, propagateMinConstraints);
                impl.updateRememberedValue(value);
            }
            impl.endGroup(false);
            policy = (MeasurePolicy) value;
        }
        impl.endGroup(false);
        return policy;
    }
}
