/*
 * Reflects over the nested classes of R, skipping styleable, and checks that every id has package
 * byte 0x7f, that one class's ids all share a type byte no other class uses, and that no id
 * repeats within a class, expecting exactly twelve such classes.
 */
package com.fentalia.haaa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ResourceIdsTest {

    @Test
    public void everyTypeHasItsOwnTypeByteAndUniqueIdsInPackage0x7f() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        int types = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            types++;
            Integer typeByte = null;
            Set<Integer> seen = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " is not in package 0x7f", 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type byte, so 0x7f030001 gives 0x03.
                int fieldType = (id >> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = fieldType;
                    // Map.put returns the earlier owner, so a non-null result means two classes
                    // claim one type byte.
                    assertNull(name + " shares its type byte", typeOwners.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " has another type byte", (int) typeByte, fieldType);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
        assertEquals(12, types);
    }
}
