package runtime;

import androidx.compose.runtime.Composer;

import k1.y_2;

/**
 * The obfuscated androidx.compose.runtime.ComposerImpl under the name that OrderUiKt and CartItemsKt
 * import: the same short-named members as k1.y_2 (the other name it was given), handed on to the
 * real Composer it wraps.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposerImpl extends y_2 {

    /** The applier, whether the composer is inserting and the current compound key hash. */
    public final Object applier;
    public boolean inserting;
    public int compoundKeyHash;

    protected ComposerImpl(Composer composer) {
        super(composer);
        this.applier = a;
    }

    /** The same two values as M and N, under the names the lowered code reads. */
    @Override
    protected void sync() {
        super.sync();
        this.inserting = M;
        this.compoundKeyHash = N;
    }

    /** endRestartGroup, its scope seen as the RecomposeScope the lowered code names */
    @Override
    public RecomposeScope endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = super.endRestartGroup();
        return scope == null ? null : new RecomposeScope(scope);
    }

    /** end(isNode) */
    public void endGroup(boolean isNode) {
        v(isNode);
    }

    /** startReusableNode, before the node is created or reused */
    public void validateNodeExpected() {
        h0();
    }

    /** currentCompositionLocalMap, which the node's composition-local setter takes */
    public androidx.compose.runtime.CompositionLocalMap getCompositionContext() {
        return q();
    }

    /** rememberedValue */
    public Object nextSlot() {
        return G();
    }

    /** updateRememberedValue */
    public void updateValue(Object value) {
        q0(value);
    }

    /** The composer a lowered function got, seen as this class. */
    public static ComposerImpl of(Composer composer) {
        return composer instanceof ComposerImpl ? (ComposerImpl) composer : new ComposerImpl(composer);
    }

    /** startMovableGroup(key, dataKey) */
    public void c0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** consume for a local the lowered code keeps as a runtime.CompositionLocalKey */
    @SuppressWarnings("unchecked")
    public Object consume(CompositionLocalKey key) {
        return consume((androidx.compose.runtime.CompositionLocal<Object>) key.local);
    }
}
