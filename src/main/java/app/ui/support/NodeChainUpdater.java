/*
 * Walks an a_2 node tree depth first. For each node that passes the delegate-state guard, it calls
 * J on n_2 nodes found through the 0x100 entries of the modifier chain, including those nested
 * inside l_2 delegates. It then clears L0 and repeats for each child from w(). A node that fails
 * the guard skips the chain walk but still has L0 cleared and its children visited.
 */
package app.ui.support;

import app.ui.compose2.ld_2;

public final class NodeChainUpdater {
    public final l1.f_2 dirtyNodes = new l1.f_2(new androidx.compose.ui.node.a_2[16]);

    /**
     * Each child is handled by a nested call, so recursion depth equals the depth of the tree.
     */
    public static void updateNodes(androidx.compose.ui.node.a_2 node) {
        i0_2 layoutDelegate = node.E0;
        int state = layoutDelegate.b;
        int index = 0;
        // The chain walk runs only when b is 5, both d and c are false and F() returns true.
        if (state == 5 && !layoutDelegate.d && !layoutDelegate.c && node.F()) {
            // visit every modifier node of kind 0x100, descending into delegating nodes
            v1.l_2 head = node.D0.e;
            // k0 is checked on the head before the loop starts and on each visited node after it,
            // so the walk ends at the first node whose k0 lacks 0x100.
            if ((head.k0 & 0x100) != 0) {
                for (; head != null; head = head.m0) {
                    if ((head.Z & 0x100) != 0) {
                        v1.l_2 current = head;
                        l1.f_2 pending = null;
                        while (current != null) {
                            if (current instanceof n_2) {
                                n_2 positionedNode = (n_2) current;
                                // J receives the result of ld_2.x for this node with 256, which is
                                // 0x100, the same bit the walk filters on.
                                positionedNode.J(ld_2.x(positionedNode, 256));
                            } else if (((current.Z & 0x100) != 0 ? 1 : 0) != 0 && current instanceof l_2) {
                                v1.l_2 child = ((l_2) current).v0;
                                int count = 0;
                                for (; child != null; child = child.m0) {
                                    if (((child.Z & 0x100) != 0 ? 1 : 0) != 0) {
                                        // The first matching delegate replaces current. From the
                                        // second match on, current is moved into pending once,
                                        // followed by each further match. With matching delegates
                                        // A, B and C, pending ends as A, B, C and current is null.
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new l1.f_2(new v1.l_2[16]);
                                            }
                                            if (current != null) {
                                                pending.c(current);
                                                current = null;
                                            }
                                            pending.c(child);
                                        }
                                    }
                                }
                                // With exactly one match, current already holds it, so the loop
                                // goes on without touching pending.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Zero or several matches, an n_2, or a node that is not a delegating
                            // l_2 all fall through here. The next node comes from ld_2.e applied
                            // to pending, which is still null if nothing was queued.
                            current = ld_2.e(pending);
                        }
                    }
                    if ((head.k0 & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // L0 is cleared whether or not the guard passed.
        node.L0 = false;
        // then do the same for every child
        l1.f_2 children = node.w();
        int size = children.Z;
        // The do-while runs its body once before testing, so this check keeps an empty child list
        // from being indexed.
        if (size > 0) {
            Object[] content = children.X;
            do {
                updateNodes((androidx.compose.ui.node.a_2) content[index]);
            } while (++index < size);
        }
    }
}
