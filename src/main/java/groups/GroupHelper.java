package groups;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import runtime.ComposerState;

/** R8-outlined group helpers of the layout calls: end a run of groups (each flag: node or not), materialize content. */
public final class GroupHelper {

    private GroupHelper() {
    }

    public static void endGroups(ComposerState state, boolean first, boolean second, boolean third, boolean fourth) {
        state.endGroup(first);
        state.endGroup(second);
        state.endGroup(third);
        state.endGroup(fourth);
    }

    /** Runs the node's modifier content (materializerOf) and opens the content group. */
    @SuppressWarnings("unchecked")
    public static void materialize(int changed, Function3<?, ?, ?, ?> content, Object scope, ComposerState state, int key) {
        ((Function3<Object, Object, Object, Object>) content).invoke(scope, state, Integer.valueOf(changed));
        state.startGroup(key);
    }

    /** Calls content, then ends its groups (each flag: node or not). */
    @SuppressWarnings("unchecked")
    public static void endContent(int changed, Function2<?, ?, ?> content, ComposerState state, boolean first,
            boolean second, boolean third) {
        ((Function2<Object, Object, Object>) content).invoke(state, Integer.valueOf(changed));
        state.endGroup(first);
        state.endGroup(second);
        state.endGroup(third);
    }
}
