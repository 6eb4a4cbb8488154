/*
 * Builds a two-way lookup between c_2 priority constants and the integers 0, 1 and 2. A static
 * block fills the forward HashMap and derives the reverse SparseArray from it, so the two always
 * agree. Both lookups throw instead of returning a default when a key is absent.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import l6.c_2;

public abstract class PriorityMapping {

    public static final HashMap<c_2, Integer> valueByPriority = new HashMap<>();
    public static final SparseArray<c_2> priorityByValue = new SparseArray<>();

    static {
        valueByPriority.put(c_2.DEFAULT, 0);
        valueByPriority.put(c_2.VERY_LOW, 1);
        valueByPriority.put(c_2.HIGHEST, 2);

        // For reverse mapping just flip the HashMap
        for (c_2 priority : valueByPriority.keySet()) {
            // HashMap iteration order is unspecified. SparseArray.append still files keys
            // correctly when they arrive out of order.
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    /**
     * Returns the mapped value corresponding to Priority.
     */
    public static int getValue(final c_2 priority) {
        final Integer value = valueByPriority.get(priority);

        // A null priority, or any priority other than the three mapped here, reaches this throw.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;

    }

    /**
     * Returns the Priority corresponding to a mapped value.
     */
    public static c_2 getPriority(final int value) {
        final c_2 priority = priorityByValue.get(value);
        // Only 0, 1 and 2 map back to a priority. For example, getPriority(3) throws
        // IllegalArgumentException.
        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return priority;
    }

}
