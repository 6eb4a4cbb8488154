package app.ui.compose2;

import measure.Measurer;
import runtime.ComposerState;
import runtime.LocalMap;
import setter.NodeSetter;

/** The outlined androidx.compose.runtime.Updater.set: a new node or a changed value is remembered and set on the node. */
final class NodeUpdater {

    private NodeUpdater() {
    }

    static void update(ComposerState state, Object value, NodeSetter setter) {
        Object real = value instanceof Measurer ? ((Measurer) value).policy
                : value instanceof LocalMap ? ((LocalMap) value).map : value;
        if (state.inserting || !kt.Checks.same(state.rememberedValue(), real)) {
            state.updateRememberedValue(real);
            state.apply(real, setter.block);
        }
    }
}
