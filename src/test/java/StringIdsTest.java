import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import org.junit.Test;

/**
 * Reads both string classes as a caller compiled against the library does, and checks every id
 * against the rule their comments state: package 0x7f, the class's type byte, and entries 0x05 to
 * 0x1f one apart, then 0xc3 and 0xe7, each once.
 */
public class StringIdsTest
{

    @Test
    public void appcompatIds() throws IllegalAccessException
    {
        assertEquals(0x7f0f0017, androidx.appcompat.R$string.abc_search_hint);
        assertEquals(0x7f0f00e7, androidx.appcompat.R$string.status_bar_notification_info_overflow);
        checkRule(ids(androidx.appcompat.R$string.class), 0x0f);
    }

    @Test
    public void constraintlayoutIds() throws IllegalAccessException
    {
        assertEquals(0x7f110017, androidx.constraintlayout.widget.R$string.abc_search_hint);
        Map<String, Integer> appcompat = ids(androidx.appcompat.R$string.class);
        Map<String, Integer> constraintlayout = ids(androidx.constraintlayout.widget.R$string.class);
        checkRule(constraintlayout, 0x11);
        assertEquals(appcompat.keySet(), constraintlayout.keySet());
        for (String name : appcompat.keySet())
        {
            int expected = appcompat.get(name) & 0xff00ffff | 0x00110000;
            assertEquals(name, expected, (int) constraintlayout.get(name));
        }
    }

    /**
     * Reads every field of a class by name; each must be a public static final int.
     */
    private static Map<String, Integer> ids(Class<?> type) throws IllegalAccessException
    {
        int constant = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
        Map<String, Integer> ids = new TreeMap<>();
        for (Field field : type.getDeclaredFields())
        {
            assertTrue(field.getName(), field.getType() == int.class
                && (field.getModifiers() & constant) == constant);
            ids.put(field.getName(), field.getInt(null));
        }
        return ids;
    }

    private static void checkRule(Map<String, Integer> ids, int typeByte)
    {
        Set<Integer> entries = new TreeSet<>();
        for (Map.Entry<String, Integer> id : ids.entrySet())
        {
            assertEquals(id.getKey(), 0x7f, id.getValue() >>> 24);
            assertEquals(id.getKey(), typeByte, id.getValue() >>> 16 & 0xff);
            entries.add(id.getValue() & 0xffff);
        }
        Set<Integer> expected = new TreeSet<>(Set.of(0xc3, 0xe7));
        for (int entry = 0x05; entry <= 0x1f; entry++)
        {
            expected.add(entry);
        }
        assertEquals(expected, entries);
        assertEquals(expected.size(), ids.size());
    }
}
