/*
 * Checks PriorityMapping's two-way table between Priority constants and ints, where DEFAULT,
 * VERY_LOW and HIGHEST map to 0, 1 and 2 and every constant survives a round trip. Values outside
 * the table, such as 3 and -1, raise IllegalArgumentException. A null Priority raises
 * IllegalStateException naming the missing value.
 */
package app.priority;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.android.datatransport.Priority;

@RunWith(RobolectricTestRunner.class)
public class PriorityMappingTest {

    @Test
    public void mapsBothWays() {
        assertEquals(0, PriorityMapping.toValue(Priority.DEFAULT));
        assertEquals(1, PriorityMapping.toValue(Priority.VERY_LOW));
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        // Looping over values() covers every constant of the enum, not only the three checked
        // above.
        for (Priority priority : Priority.values()) {
            assertEquals(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
    }

    @Test
    public void refusesUnknownValues() {
        IllegalArgumentException e =
                assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(3));
        assertEquals("Unknown Priority for value 3", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> PriorityMapping.fromValue(-1));
        IllegalStateException s =
                assertThrows(IllegalStateException.class, () -> PriorityMapping.toValue(null));
        assertEquals("PriorityMapping is missing known Priority value null", s.getMessage());
    }
}
