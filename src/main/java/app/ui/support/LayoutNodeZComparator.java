/*
 * Orders a_2 nodes by their r0 fields, giving ic.f_2.o the second node's value first; the hash
 * codes, in argument order, are used only when that first result is 0.
 */
package app.ui.support;

import java.util.Comparator;

public final class LayoutNodeZComparator implements Comparator {
    /**
     * The comparator keeps no state, so one shared instance serves every caller.
     */
    public static final LayoutNodeZComparator INSTANCE = new LayoutNodeZComparator();
    
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        androidx.compose.ui.node.a_2 layoutNode = (androidx.compose.ui.node.a_2) first;
        androidx.compose.ui.node.a_2 layoutNode2 = (androidx.compose.ui.node.a_2) second;
        ic.f_2.m("a", layoutNode);
        ic.f_2.m("b", layoutNode2);
        int compareInts = ic.f_2.o(layoutNode2.r0, layoutNode.r0);
        return compareInts == 0 ? ic.f_2.o(layoutNode.hashCode(), layoutNode2.hashCode()) : compareInts;
    }
}
