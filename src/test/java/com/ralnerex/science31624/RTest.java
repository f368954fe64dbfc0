/*
 * Checks by reflection that every field in each nested class of R holds an id whose top byte is
 * 0x7f, that ids in one class share the next byte while no two classes do, and that no id repeats.
 */
package com.ralnerex.science31624;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsLieInTheAppPackageOneTypePerClassAndNeverRepeat() throws Exception {
    Set<Integer> seen = new HashSet<>();
    Set<Integer> types = new HashSet<>();
    for (Class<?> c : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field f : c.getDeclaredFields()) {
        int id = f.getInt(null);
        String name = c.getSimpleName() + "." + f.getName();
        assertEquals(name, 0x7f, id >>> 24);
        if (type == null) {
          // The first field fixes the class's type byte, so 0x7f020001 gives 0x02.
          type = (id >> 16) & 0xff;
          assertTrue(name, types.add(type));
        }
        assertEquals(name, (int) type, (id >> 16) & 0xff);
        assertTrue(name, seen.add(id));
      }
    }
  }
}
