package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import k1.y_2;

/**
 * The obfuscated androidx.compose.runtime.ComposerImpl as ScreenComposablesKt reads it: the
 * readable-named group calls and the fields inserting / compoundKey / applier, handed on to the
 * real Composer it wraps (fields read again after each call that moves in the slot table).
 */
public class ComposerState extends y_2 {
    public boolean inserting;
    public int compoundKey;
    public final Object applier;

    protected ComposerState(Composer composer) {
        super(composer);
        this.applier = composer.getApplier();
        refresh();
    }

    /** The composer a lowered function got, seen as this class. */
    public static ComposerState of(Composer composer) {
        return composer instanceof ComposerState ? (ComposerState) composer : new ComposerState(composer);
    }

    private void refresh() {
        this.inserting = getInserting();
        this.compoundKey = getCompoundKeyHash();
    }

    /** startRestartGroup */
    public ComposerState startRestart(int key) {
        startRestartGroup(key);
        refresh();
        return this;
    }

    /** endRestartGroup */
    public RestartScope endRestart() {
        androidx.compose.runtime.ScopeUpdateScope scope = endRestartGroup();
        refresh();
        return scope == null ? null : new RestartScope(scope);
    }

    /** startReplaceableGroup */
    public void startGroup(int key) {
        startReplaceableGroup(key);
        refresh();
    }

    /** end(isNode): endNode for a node group, else endReplaceableGroup */
    public void endGroup(boolean isNode) {
        v(isNode);
        refresh();
    }

    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    public boolean changedDouble(double value) {
        return changed(value);
    }

    public boolean isSkipping() {
        return getSkipping();
    }

    public void skipToEnd() {
        skipToGroupEnd();
        refresh();
    }

    public LocalMap currentLocals() {
        return new LocalMap(getCurrentCompositionLocalMap());
    }

    @Override
    public void startNode() {
        super.startNode();
        refresh();
    }

    @Override
    public void useNode() {
        super.useNode();
        refresh();
    }
}
