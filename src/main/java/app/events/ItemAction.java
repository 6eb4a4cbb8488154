package app.events;

import app.scopes.DefaultScope;

/**
 * One event handed to the handlers of an EventSource: the item it is about and the scope it runs in.
 */
public final class ItemAction {
    public final ItemSource item;
    public final DefaultScope scope;

    public ItemAction(ItemSource item, DefaultScope scope) {
        this.item = item;
        this.scope = scope;
    }
}
