/*
 * Maps a list index to an item: it fetches items.get(index) and passes that element to itemById.
 * Every kind takes the same path.
 */
package app.cart.ui2;

import java.util.List;

public final class ListItemMapper extends sc.k_2 implements rc.c_2 {
    public final int kind;
    public final rc.c_2 itemById;
    public final List items;

    public ListItemMapper(int i, List list, rc.c_2 oneArgFunction) {
        super(1);
        this.kind = i;
        this.itemById = oneArgFunction;
        this.items = list;
    }

    @Override
    public final Object K(Object obj) {
        switch (this.kind) {
            case 0:
                return getItem(((Number) obj).intValue());
            case 1:
                return getItem(((Number) obj).intValue());
            case 2:
                return getItem(((Number) obj).intValue());
            case 3:
                return getItem(((Number) obj).intValue());
            default:
                return getItem(((Number) obj).intValue());
        }
    }

    /**
     * The index is not checked. An index outside 0..size-1 makes items.get throw
     * IndexOutOfBoundsException before itemById runs. Example: items [a, b] with index 1 returns
     * itemById.K(b).
     */
    public final Object getItem(int i) {
        switch (this.kind) {
            case 0:
                return this.itemById.K(this.items.get(i));
            case 1:
                return this.itemById.K(this.items.get(i));
            case 2:
                return this.itemById.K(this.items.get(i));
            case 3:
                return this.itemById.K(this.items.get(i));
            default:
                return this.itemById.K(this.items.get(i));
        }
    }
}
