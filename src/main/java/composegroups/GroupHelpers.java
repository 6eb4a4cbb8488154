package composegroups;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * R8-outlined group steps of lowered layout code (not a library API): endGroups ends four groups
 * in turn (each flag: a node group, else a replaceable one); startContent runs the materialized
 * modifier content on the updater, then starts the content's replaceable group.
 */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        k1.y_2 impl = k1.y_2.of(composer);
        impl.v(first);
        impl.v(second);
        impl.v(third);
        impl.v(fourth);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void startContent(int changed, Function3 content, Object updater, Composer composer, int key) {
        content.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
    }
}
