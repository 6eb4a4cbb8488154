/*
 * Wraps a Composer, forwards every Composer method to it and adds short-named methods that each
 * call one Composer method. of() reuses an existing y_2 and otherwise builds a new wrapper, so two
 * calls on a plain composer give two wrappers with their own fields. M and N are copies that sync
 * refreshes. They are current only right after a method that calls sync, so code that reads them
 * should do so straight after such a call.
 */
package k1;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The obfuscated androidx.compose.runtime.ComposerImpl as lowered code uses it: its short-named
 * members and fields, handed on to the real Composer it wraps. It is a Composer too (every call
 * handed on), so it can be passed to any composable. a is the applier, M inserting, N the compound
 * key hash (read again after each group or node call of the short names).
 */
public class y_2 implements Composer {
    /**
     * Every call ends up here; the wrapper keeps no group state of its own.
     */
    private final Composer c;
    /**
     * This is read once in the constructor. getApplier() asks c again each time instead.
     */
    public final Object a;
    /**
     * M and N are plain copies set only by sync. Between syncing calls they can lag behind c.
     */
    public boolean M;
    public int N;

    /**
     * Protected: callers outside the package or its subclasses get an instance through of().
     */
    protected y_2(Composer composer) {
        this.c = composer;
        this.a = composer.getApplier();
        // This makes M and N valid right after construction, before any group call.
        sync();
    }

    /** The composer a lowered function got, seen as this class. */
    public static y_2 of(Composer composer) {
        // Only the instanceof check avoids rewrapping. Nothing is cached, so each wrap of a plain
        // composer builds a new object.
        return composer instanceof y_2 ? (y_2) composer : new y_2(composer);
    }

    /** Reads M and N again; runs after each call that moves through the composition. */
    protected void sync() {
        this.M = c.getInserting();
        this.N = c.getCompoundKeyHash();
    }

    /** startRestartGroup */
    public Composer f0(int key) {
        c.startRestartGroup(key);
        sync();
        // This returns this wrapper, not c's result, so later short-name calls stay on it. The
        // startRestartGroup override instead returns whatever c returns.
        return this;
    }

    /** startReplaceableGroup */
    public void e0(int key) {
        c.startReplaceableGroup(key);
        sync();
    }

    /** end(isNode): endNode for a node group, else endReplaceableGroup */
    public void v(boolean isNode) {
        // true ends a node begun with startNode or startReusableNode, and false ends a replaceable
        // group. BoxHelper.endBox calls this four times, in its argument order.
        if (isNode) {
            c.endNode();
        } else {
            c.endReplaceableGroup();
        }
        sync();
    }

    /** skipping */
    public boolean D() {
        return c.getSkipping();
    }

    /** skipToGroupEnd */
    public void Y() {
        // Unlike the skipToGroupEnd override, this does not call sync, so M and N keep their
        // values from before the skip.
        c.skipToGroupEnd();
    }

    /** rememberedValue */
    public Object G() {
        // This gives Composer.Empty when the slot holds nothing yet. q0 stores a value in that
        // slot.
        return c.rememberedValue();
    }

    /** updateRememberedValue */
    public void q0(Object value) {
        c.updateRememberedValue(value);
    }

    /** changed(Object) */
    public boolean h(Object value) {
        return c.changed(value);
    }

    /** changed(boolean) */
    public boolean i(boolean value) {
        return c.changed(value);
    }

    /** changed(int) */
    public boolean f(int value) {
        // The separate names keep primitive overloads apart. f(1) reaches changed(int), while h(1)
        // would box the 1 and reach changed(Object).
        return c.changed(value);
    }

    /** changed(double) */
    public boolean d(double value) {
        return c.changed(value);
    }

    /** changedInstance */
    public boolean j(Object value) {
        // This compares by identity, whereas h compares with equals.
        return c.changedInstance(value);
    }

    /** consume */
    public <T> T n(CompositionLocal<T> local) {
        // For example, n(v6_2.b_3) reads the typography currently provided.
        return c.consume(local);
    }

    /** endRestartGroup */
    public runtime.RecomposeScope x() {
        ScopeUpdateScope scope = c.endRestartGroup();
        sync();
        // A null scope is returned as null rather than wrapped, so callers must check for it.
        return scope == null ? null : new runtime.RecomposeScope(scope);
    }

    /** currentCompositionLocalMap */
    public CompositionLocalMap q() {
        return c.getCurrentCompositionLocalMap();
    }

    /** startReusableNode */
    public void h0() {
        // This calls sync, but the startReusableNode override does not.
        c.startReusableNode();
        sync();
    }

    /** createNode */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void p(Function0 factory) {
        // p and s0 do not call sync, but the useNode override does.
        c.createNode(factory);
    }

    /** useNode */
    public void s0() {
        c.useNode();
    }

    /** startDefaults */
    public void a0() {
        c.startDefaults();
    }

    /** endDefaults */
    public void w() {
        c.endDefaults();
    }

    /** defaultsInvalid */
    public boolean C() {
        return c.getDefaultsInvalid();
    }

    /** changed(float) */
    public boolean e(float value) {
        return c.changed(value);
    }

    /**
     * a keeps the applier seen at construction, while this asks c on every call.
     */
    @Override public Applier<?> getApplier() { return c.getApplier(); }
    @Override public boolean getInserting() { return c.getInserting(); }
    @Override public boolean getSkipping() { return c.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return c.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return c.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return c.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return c.getCompoundKeyHash(); }
    /**
     * The overrides that call sync are startReplaceableGroup, startRestartGroup, endRestartGroup,
     * skipToGroupEnd, startNode and useNode. After any other call, M and N keep their previous
     * values.
     */
    @Override public void startReplaceableGroup(int key) { c.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { c.endReplaceableGroup(); }
    @Override public void startReplaceGroup(int key) { c.startReplaceGroup(key); }
    @Override public void endReplaceGroup() { c.endReplaceGroup(); }
    @Override public void startMovableGroup(int key, Object dataKey) { c.startMovableGroup(key, dataKey); }
    @Override public void endMovableGroup() { c.endMovableGroup(); }
    @Override public void startDefaults() { c.startDefaults(); }
    @Override public void endDefaults() { c.endDefaults(); }
    /**
     * This returns c's composer rather than this wrapper, unlike f0.
     */
    @Override public Composer startRestartGroup(int key) { Composer composer = c.startRestartGroup(key); sync(); return composer; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope scope = c.endRestartGroup(); sync(); return scope; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { c.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { c.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { c.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { c.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { c.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { c.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { c.deactivateToEndGroup(changed); }
    @Override public void skipCurrentGroup() { c.skipCurrentGroup(); }
    @Override public void startNode() { c.startNode(); sync(); }
    @Override public void startReusableNode() { c.startReusableNode(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { c.createNode(factory); }
    @Override public void useNode() { c.useNode(); sync(); }
    @Override public void endNode() { c.endNode(); }
    @Override public void startReusableGroup(int key, Object dataKey) { c.startReusableGroup(key, dataKey); }
    @Override public void endReusableGroup() { c.endReusableGroup(); }
    @Override public void disableReusing() { c.disableReusing(); }
    @Override public void enableReusing() { c.enableReusing(); }
    @Override public int getCurrentMarker() { return c.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { c.endToMarker(marker); }
    /**
     * block is recorded to run later against the current node, with value as its argument.
     */
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { c.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return c.joinKey(left, right); }
    /**
     * Like G, this gives Composer.Empty for an empty slot.
     */
    @Override public Object rememberedValue() { return c.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { c.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return c.changed(value); }
    @Override public boolean changed(boolean value) { return c.changed(value); }
    @Override public boolean changed(char value) { return c.changed(value); }
    @Override public boolean changed(byte value) { return c.changed(value); }
    @Override public boolean changed(short value) { return c.changed(value); }
    @Override public boolean changed(int value) { return c.changed(value); }
    @Override public boolean changed(float value) { return c.changed(value); }
    @Override public boolean changed(long value) { return c.changed(value); }
    @Override public boolean changed(double value) { return c.changed(value); }
    @Override public boolean changedInstance(Object value) { return c.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { c.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { c.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return c.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return c.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { c.startProviders(values); }
    @Override public void endProviders() { c.endProviders(); }
    @Override public void startProvider(ProvidedValue<?> value) { c.startProvider(value); }
    @Override public void endProvider() { c.endProvider(); }
    @Override public CompositionData getCompositionData() { return c.getCompositionData(); }
    @Override public void collectParameterInformation() { c.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return c.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return c.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return c.getComposition(); }
    @Override public void disableSourceInformation() { c.disableSourceInformation(); }
}
