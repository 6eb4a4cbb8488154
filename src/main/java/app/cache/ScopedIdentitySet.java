/*
 * Shares four untyped fields among unrelated roles chosen by the constructor. With
 * ScopedIdentitySet(2) it is an identity set in which each value carries its own l1.b_2 of scopes.
 * In that role, order lists slot indices sorted by the identity hash of each slot's value, values
 * and buckets are indexed by slot, and add, remove, removeScope and clear keep the three arrays in
 * step. With the h0_2 constructor it is a bounded ArrayDeque: offerFirst evicts and closes the
 * last element, and releaseResource decides whether a resource is queued or closed.
 */
package app.cache;

import ac.f0_2;
import ac.s_2;

import android.graphics.Bitmap;

import b9.e_2;

import dg.g0_2;

import runtime.Intrinsics;
import ic.i_2;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Objects;

import app.core.h0_2;

import v.u0_2;
import v.x0_2;

import x.l_2;
import x.m_2;
import x.n_2;
import x.o_2;

public final class ScopedIdentitySet {
    /**
     * Lock object in the deque role, per-slot values in the set role, otherwise a constructor
     * argument.
     */
    public Object values;
    public Object buckets;
    /**
     * In the set role, positions 0..size-1 hold live slots in ascending identity-hash order and
     * positions from size on hold free slots.
     */
    public Object order;
    /**
     * Deque capacity (3) in the deque role, live entry count in the set role.
     */
    public int size;

    public ScopedIdentitySet(h0_2 removeCallback) {
        this.values = new Object();
        this.size = 3;
        this.order = new ArrayDeque(this.size);
        this.buckets = removeCallback;
    }

    /**
     * Removes the last element only once the deque already holds size elements, so with capacity 3
     * the fourth call evicts the earliest-added one. The evicted element is closed after the lock
     * is released, and only when buckets is non-null; otherwise it is just dropped.
     */
    public final void offerFirst(Object element) throws Exception {
        Object next = null;
        synchronized (this.values) {
            if (((ArrayDeque) this.order).size() >= size) {
                synchronized (this.values) {
                    next = ((ArrayDeque) this.order).removeLast();
                }
            }
            ((ArrayDeque) this.order).addFirst(element);
        }
        h0_2 next_ = (h0_2) buckets;
        if (next_ != null) {
            if (next != null) {
                next_.getClass();
                ((x0_2) next).close();
            }
        }
    }

    public ScopedIdentitySet(int capacity, i_2 startDate, fd.a_2 endDate, gd.f_2 timeZone) {
        this.order = timeZone;
        this.size = capacity;
        this.values = endDate;
        this.buckets = startDate;
    }

    /**
     * Any capacity other than 2 stores e_2.s0 in order and leaves the arrays unset. Only 2 builds
     * the set role: 50 slots, order starting as 0..49, every slot free.
     */
    public ScopedIdentitySet(int capacity) {
        if (capacity != 2) {
            order = e_2.s0;
            values = null;
            buckets = null;
            size = 0;
            return;
        }
        int capacity_ = 50;
        int[] arr = new int[capacity_];
        for (int i = 0; i < capacity_; i++) {
            arr[i] = i;
        }
        this.order = arr;
        this.values = new Object[capacity_];
        this.buckets = new l1.b_2[capacity_];
    }

    /**
     * A null source throws NullPointerException with the message source == null before delegating;
     * the null bitmap then passes the exactly-one check.
     */
    public ScopedIdentitySet(g0_2 source, s_2 origin) {
        this((Bitmap) null, Objects.requireNonNull(source, "source == null"), origin, 0);
        // Reading the field makes sure f0_2 is initialized.
        StringBuilder builder = f0_2.a;
    }

    public ScopedIdentitySet(Bitmap bitmap, g0_2 source, s_2 origin, int size) {
        // Exactly one of bitmap and source has to be given.
        if ((bitmap != null) == (source != null)) {
            throw new AssertionError();
        }
        values = bitmap;
        buckets = source;
        StringBuilder builder = f0_2.a;
        order = origin;
        this.size = size;
    }

    // Binary search by identity hash; returns the position in order, or -(insertion point + 1) when absent.
    public final int indexOfIdentity(Object element) {
        // With size 0 the loop never runs and -1 comes back, meaning insertion at position 0.
        int hash = System.identityHashCode(element);
        int leftIndex = 0;
        int rightIndex = this.size - 1;

        while (leftIndex <= rightIndex) {
            int middleIndex = (leftIndex + rightIndex) >>> 1;
            Object middleValue = ((Object[]) values)[((int[]) order)[middleIndex]];
            int middleKey = System.identityHashCode(middleValue);
            if (middleKey < hash) {
                leftIndex = middleIndex + 1;
            } else if (middleKey > hash) {
                rightIndex = middleIndex - 1;
            } else if (element == middleValue) {
                return middleIndex;
            }
            else {
                // Equal hashes of different objects: scan the neighbours with the same hash.
                for (int i = middleIndex - 1; i > -1; i--) {
                    Object key = ((Object[]) values)[((int[]) order)[i]];
                    if (key == element) {
                        return i;
                    }
                    if (System.identityHashCode(key) != middleKey) {
                        break;
                    }
                }
                // The backward scan found no match, so the forward scan returns -(i + 1) just past
                // the equal-hash run, or -(size + 1) when the run reaches the end.
                for (int i = middleIndex + 1; i < this.size; i++) {
                    Object key = ((Object[]) values)[((int[]) order)[i]];
                    if (key == element) {
                        return i;
                    }
                    if (System.identityHashCode(key) != middleKey) {
                        return -(i + 1);
                    }
                }
                return -(this.size + 1);
            }
        }
        return -(leftIndex + 1);
    }

    public final void releaseResource(x0_2 resource) throws Exception {
        u0_2 imageInfo = resource.m();
        o_2 captureResult;
        if (imageInfo instanceof b0.b_2) {
            captureResult = ((b0.b_2) imageInfo).a;
        } else {
            captureResult = null;
        }
        // The resource is queued only when i() is LOCKED_FOCUSED or PASSIVE_FOCUSED and both f()
        // and g() are CONVERGED. A non-b0.b_2 m() result counts as null and leads to closing, and
        // closing needs buckets to be non-null.
        boolean condition = captureResult != null
                && (captureResult.i() == m_2.LOCKED_FOCUSED || captureResult.i() == m_2.PASSIVE_FOCUSED)
                && captureResult.f() == l_2.CONVERGED
                && captureResult.g() == n_2.CONVERGED;
        if (condition) {
            offerFirst(resource);
        } else {
            ((h0_2) buckets).getClass();
            resource.close();
        }
    }

    public final boolean contains(Object elem) {
        Intrinsics.m("element", elem);
        return indexOfIdentity(elem) >= 0;
    }

    public final void add(Object value, Object scope) {
        Intrinsics.m("value", value);
        Intrinsics.m("scope", scope);
        int size = this.size;
        int[] currentOrder = (int[]) this.order;
        Object[] currentValues = (Object[]) this.values;
        l1.b_2[] currentBuckets = (l1.b_2[]) this.buckets;

        l1.b_2 scopes;
        int index;

        // A value already present only gains the scope in its existing bucket, so adding it twice
        // never creates a second entry.
        if (size > 0) {
            index = indexOfIdentity(value);
            if (index >= 0) {
                scopes = bucketAt(index);
                scopes.add(scope);
                return;
            }
        } else {
            index = -1;
        }
        // Turns -(p + 1) into p: for -3, index becomes -2 and insertionPoint becomes 2.
        index += 1;
        int insertionPoint = -index;

        // order[size] is the first free slot, and an existing bucket for it is reused rather than
        // reallocated.
        if (size < currentOrder.length) {
            int valueIdx = currentOrder[size];
            currentValues[valueIdx] = value;
            scopes = currentBuckets[valueIdx];
            if (scopes == null) {
                scopes = new l1.b_2();
                currentBuckets[valueIdx] = scopes;
            }
            if (insertionPoint < size) {
                uc.a_2.v(insertionPoint + 1, insertionPoint, size, currentOrder, currentOrder);
            }
            currentOrder[insertionPoint] = valueIdx;
            this.size = this.size + 1;
        }
        else {
            // When the arrays are full, every slot 0..size-1 is live, so they double in length:
            // from 50, the value lands in slot 50 and positions 51..99 list free slots 51..99.
            // Arrays.copyOf keeps the runtime array type, so the cast to l1.b_2[] holds.
            int newSize = currentOrder.length * 2;
            Object[] buckets = Arrays.copyOf(currentBuckets, newSize);
            Intrinsics.l("copyOf(this, newSize)", buckets);
            l1.b_2[] scopeArray = (l1.b_2[]) buckets;
            scopes = new l1.b_2();
            scopeArray[size] = scopes;
            Object[] values = Arrays.copyOf(currentValues, newSize);
            Intrinsics.l("copyOf(this, newSize)", values);
            values[size] = value;
            int[] order = new int[newSize];
            for (int i = size + 1; i < newSize; i++) {
                order[i] = i;
            }
            if (insertionPoint < size) {
                uc.a_2.v(insertionPoint + 1, insertionPoint, size, currentOrder, order);
            }
            order[insertionPoint] = size;
            if (insertionPoint > 0) {
                uc.a_2.y(currentOrder, order, insertionPoint, 6);
            }
            this.buckets = scopeArray;
            this.values = values;
            this.order = order;
            this.size = this.size + 1;
        }
        scopes.add(scope);
    }

    public final boolean remove(Object value, Object scope) {
        Intrinsics.m("value", value);
        int index = indexOfIdentity(value);
        int[] order = (int[]) this.order;
        l1.b_2[] buckets = (l1.b_2[]) this.buckets;
        Object[] values = (Object[]) this.values;
        int size = this.size;
        if (index >= 0) {
            int valueIdx = order[index];
            l1.b_2 scopes = buckets[valueIdx];
            if (scopes == null) {
                return false;
            }
            boolean removed = scopes.remove(scope);
            // Once the bucket's X reaches 0, the slot index moves to order[size - 1], which
            // becomes the first free position, and values drops its reference. The bucket stays
            // for reuse, and the result is still that of scopes.remove.
            if (scopes.X == 0) {
                if (index + 1 < size) {
                    uc.a_2.v(index, index + 1, size, order, order);
                }
                order[size - 1] = valueIdx;
                values[valueIdx] = null;
                this.size = size - 1;
            }
            return removed;
        }
        return false;
    }

    public final void removeScope(Object scope) {
        Intrinsics.m("scope", scope);
        int[] order = (int[]) this.order;
        l1.b_2[] buckets = (l1.b_2[]) this.buckets;
        Object[] values = (Object[]) this.values;
        int w = 0;
        int oldSize = this.size;
        // Kept slots are swapped down to position w in scan order, so the hash sort survives. With
        // size 3 and only the middle bucket emptied, the original order[0] and order[2] end at
        // positions 0 and 1, and size becomes 2.
        for (int r = 0; r < oldSize; r++) {
            int valueIdx = order[r];
            l1.b_2 scopes = buckets[valueIdx];
            Intrinsics.j(scopes);
            scopes.remove(scope);
            if (scopes.X > 0) {
                if (w != r) {
                    int temp = order[w];
                    order[w] = valueIdx;
                    order[r] = temp;
                }
                w = w + 1;
            }
        }
        int n = this.size;
        for (int i = w; i < n; i++) {
            values[order[i]] = null;
        }
        this.size = w;
    }

    public final void clear() {
        l1.b_2[] scopeSets = (l1.b_2[]) this.buckets;
        int[] orderArray = (int[]) this.order;
        Object[] valuesArray = (Object[]) this.values;
        // Walks every slot, live or free; in the set role order and values always share the
        // buckets length. Buckets are emptied, not discarded.
        int length = scopeSets.length;
        for (int i = 0; i < length; i++) {
            l1.b_2 scopes = scopeSets[i];
            if (scopes != null) {
                scopes.clear();
            }
            orderArray[i] = i;
            valuesArray[i] = null;
        }
        this.size = 0;
    }

    public final l1.b_2 bucketAt(int index) {
        int valueIndex = ((int[])this.order)[index];
        l1.b_2 scopes = ((l1.b_2[])this.buckets)[valueIndex];
        Intrinsics.j(scopes);
        return scopes;
    }

    public final g0.a_2 build() {
        // Works only when order holds an e_2 and values a g0.b_2; buckets goes only to a.a_2.A.
        e_2 order = (e_2) this.order;
        g0.b_2 values = (g0.b_2) this.values;
        a.a_2.A(this.buckets);
        int size = this.size;
        return new g0.a_2(order, values, size);
    }

}
