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
        this.applier = a;
    }

    /** The composer a lowered function got, seen as this class. */
    public static ComposerState of(Composer composer) {
        return composer instanceof ComposerState ? (ComposerState) composer : new ComposerState(composer);
    }

    /** The same two values as M and N, under the names ScreenComposablesKt reads. */
    @Override
    protected void sync() {
        super.sync();
        this.inserting = M;
        this.compoundKey = N;
    }

    /** startRestartGroup */
    public ComposerState startRestart(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup */
    public RestartScope endRestart() {
        androidx.compose.runtime.ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new RestartScope(scope);
    }

    /** startReplaceableGroup */
    public void startGroup(int key) {
        startReplaceableGroup(key);
    }

    /** end(isNode): endNode for a node group, else endReplaceableGroup */
    public void endGroup(boolean isNode) {
        v(isNode);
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
    }

    public LocalMap currentLocals() {
        return new LocalMap(getCurrentCompositionLocalMap());
    }
}
