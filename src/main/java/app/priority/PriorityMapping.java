/*
 * Maps data transport Priority values to integers and back: DEFAULT is 0, VERY_LOW is 1 and
 * HIGHEST is 2. The static initializer fills the reverse SparseArray from the forward map. A
 * lookup of an unmapped value or Priority throws instead of returning a default.
 */
package app.priority;

import android.util.SparseArray;

import java.util.HashMap;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static HashMap<Priority, Integer> valueByPriority = new HashMap();
    public static SparseArray<Priority> priorityByValue = new SparseArray();

    static {
        valueByPriority.put(Priority.DEFAULT, Integer.valueOf(0));
        valueByPriority.put(Priority.VERY_LOW, Integer.valueOf(1));
        valueByPriority.put(Priority.HIGHEST, Integer.valueOf(2));
        // The reverse table is built from the forward map, so the two tables agree after class
        // initialization, and a new Priority needs only one put above.
        for (Priority priority : valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);
        if (priority != null) {
            return priority;
        }
        StringBuilder stringBuilder = new StringBuilder("Unknown Priority for value ");
        stringBuilder.append(value);
        // For example, fromValue(5) throws an IllegalArgumentException with the message "Unknown
        // Priority for value 5".
        throw new IllegalArgumentException(stringBuilder.toString());
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value != null) {
            return value.intValue();
        }
        StringBuilder stringBuilder = new StringBuilder("PriorityMapping is missing known Priority value ");
        stringBuilder.append(priority);
        throw new IllegalStateException(stringBuilder.toString());
    }
}
