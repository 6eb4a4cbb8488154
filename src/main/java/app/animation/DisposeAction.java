/*
 * Undoes one registration when disposed, with the constructor used setting kind to pick which one.
 * Kind 0 removes a key from a StateMap and from a SaveableHolder's targetSizeMap. Kind 1
 * unregisters a registry entry's key and drops the owner from that entry. Kind 2 marks a dialog
 * back-stack entry's transition complete and removes the entry from a StateMap.
 */
package app.animation;

import androidx.navigation.compose.DialogNavigator;

import app.navigation.BackStackEntry;
import app.navigation.Navigator;
import kotlinx.coroutines.DisposableHandle;
import app.saveable.Registry;
import app.saveable.RegistryEntry;
import app.snapshots.StateMap;

public final class DisposeAction implements DisposableHandle {

    /**
     * The three Object fields change roles with kind. For example, key is the owner in kind 1 but
     * the DialogNavigator in kind 2.
     */
    public final int kind;
    public final Object key;
    public final Object map;
    public final Object key2;


    /**
     * Kind 1 keeps the RegistryEntry in key2 and the owner in key, the reverse of how kind 0 uses
     * those fields.
     */
    public DisposeAction(Registry map, RegistryEntry key, Object owner) {
        kind = 1;
        this.map = map;
        this.key2 = key;
        this.key = owner;
    }

    public DisposeAction(StateMap map, Object key, SaveableHolder owner) {
        kind = 0;
        this.map = map;
        this.key = key;
        this.key2 = owner;
    }


    /**
     * Kind 2's StateMap is keyed by the back-stack entry, which is why key2 is removed in dispose.
     */
    public DisposeAction(DialogNavigator key, BackStackEntry owner, StateMap map) {
        kind = 2;
        this.key = key;
        this.key2 = owner;
        this.map = map;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ((StateMap) ((DisposeAction) this).map).remove(((DisposeAction) this).key);
                ((SaveableHolder) key2).targetSizeMap.remove(key);
                return;
            case 1:
                ((Registry) map).unregister(((RegistryEntry) key2).key);
                ((RegistryEntry) key2).entries.remove(key);
                return;
            default:
                Navigator navigator = (DialogNavigator) key;
                BackStackEntry entry = (BackStackEntry) key2;
                // The transition is marked complete on the navigator's state before the entry
                // leaves the map.
                navigator.getState().markTransitionComplete(entry);
                ((StateMap) ((DisposeAction) this).map).remove(((DisposeAction) this).key2);
                return;
        }
    }
}
