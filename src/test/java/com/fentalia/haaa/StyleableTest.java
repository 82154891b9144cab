/*
 * Reflects over R.styleable, treating its int[] fields as attribute tables and its int fields as
 * index constants named table_attr. Each constant is matched to its table by the longest name
 * prefix, and its attr is resolved in R.attr, or in android.R.attr when it starts with android_.
 * The table entry at that index must equal the attr's id. Each table must then have one constant
 * per entry and strictly ascending entries.
 */
package com.fentalia.haaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class StyleableTest {

    @Test
    public void indexConstantsPointAtTheirAttrsInSortedTablesOfMatchingSize() throws Exception {
        Map<String, int[]> tables = new HashMap<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() == int[].class) {
                tables.put(field.getName(), (int[]) field.get(null));
            }
        }
        assertEquals(5, tables.size());
        Map<String, Integer> constants = new HashMap<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            String table = null;
            for (String candidate : tables.keySet()) {
                // The longest prefix wins, so with tables Foo and Foo_Bar, the constant Foo_Bar_x
                // goes to Foo_Bar and not to Foo.
                if (name.startsWith(candidate + "_") && (table == null || candidate.length() > table.length())) {
                    table = candidate;
                }
            }
            assertNotNull(name + " belongs to no table", table);
            String attr = name.substring(table.length() + 1);
            int expected = attr.startsWith("android_")
                    ? android.R.attr.class.getField(attr.substring("android_".length())).getInt(null)
                    : R.attr.class.getField(attr).getInt(null);
            int[] entries = tables.get(table);
            int index = field.getInt(null);
            assertTrue(name + " is out of its table", index >= 0 && index < entries.length);
            assertEquals(name + " points at another attr", expected, entries[index]);
            constants.merge(table, 1, Integer::sum);
        }
        for (Map.Entry<String, int[]> table : tables.entrySet()) {
            int[] entries = table.getValue();
            // getOrDefault yields 0 for a table with no constants, so only an empty table passes
            // without any.
            assertEquals(table.getKey() + " index constants", entries.length, (int) constants.getOrDefault(table.getKey(), 0));
            for (int i = 1; i < entries.length; i++) {
                assertTrue(table.getKey() + " is not sorted at " + i, entries[i - 1] < entries[i]);
            }
        }
    }
}
