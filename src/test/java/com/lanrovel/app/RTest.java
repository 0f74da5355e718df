/*
 * Checks by reflection that every public int field across the nested classes holds a distinct id
 * sharing its class's upper 16 bits.
 */
package com.lanrovel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndShareTheirTypePrefix() throws Exception {
        Class<?>[] types = R.class.getDeclaredClasses();
        assertEquals(8, types.length);
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : types) {
            Field[] fields = type.getFields();
            // The first field sets the prefix, e.g. 0x7f020001 gives 0x7f02, whose top byte must
            // be 0x7f.
            int prefix = fields[0].getInt(null) >>> 16;
            assertEquals(0x7f, prefix >>> 8);
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "." + field.getName(), prefix, id >>> 16);
                // Set.add returns false on a repeat, so the check spans all classes.
                assertTrue("duplicate id " + field.getName(), seen.add(id));
            }
        }
    }
}
