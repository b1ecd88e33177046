package core.library.com.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Turns an object's fields into a request map.
 */
public class MapObjectTranslate {

    /**
     * Every declared instance field of the object and its superclasses, private ones included,
     * keyed by field name. Null values are left out; a field already set by a subclass is kept.
     * A null object gives an empty map.
     * A JDK collection whose fields the runtime keeps closed (Java 9+ modules) gives what Android
     * reflection gives for it: "elementData" (its items) and "size".
     */
    public static Map<String, Object> objectToMap(Object obj) {
        HashMap<String, Object> map = new HashMap<>();
        if (obj == null) return map;
        for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || f.isSynthetic() || map.containsKey(f.getName())) continue;
                try {
                    f.setAccessible(true);
                    Object v = f.get(obj);
                    if (v != null) map.put(f.getName(), v);
                } catch (RuntimeException | IllegalAccessException e) {
                    if (obj instanceof Collection) {
                        map.put("elementData", ((Collection<?>) obj).toArray());
                        map.put("size", ((Collection<?>) obj).size());
                        return map;
                    }
                }
            }
        }
        return map;
    }
}
