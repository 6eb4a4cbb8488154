package hash;

import runtime.ComposerState;
import setter.NodeSetter;

/** The outlined Updater.set of the composite key hash: remember hash, then apply key to the node. */
public final class HashSetter {

    private HashSetter() {
    }

    public static void apply(int hash, ComposerState state, int key, NodeSetter setter) {
        state.updateRememberedValue(Integer.valueOf(hash));
        state.apply(Integer.valueOf(key), setter.block);
    }
}
