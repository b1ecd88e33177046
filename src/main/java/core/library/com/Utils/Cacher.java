/*
 * Keeps two copies of each key. values holds the live objects, and stored holds their JSON entries
 * exactly as written to the file. init must run first: it fixes the file, empties both copies and
 * reloads stored from disk. get decodes a stored entry into values on its first read. set and
 * clear update both copies and rewrite the whole file each time. The one-argument get and
 * getString are not synchronized themselves but go through the synchronized get.
 */
package core.library.com.Utils;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 键值缓存：值连同运行时类型（集合还记元素类型）用 Gson 存进应用 files 目录下的 cacher.json，
 * 重启应用后按原类型取回，调用处可以直接强转。
 */
public class Cacher {
    private static final Gson gson = new Gson();
    private static final Map<String, Object> values = new HashMap<>();
    private static JsonObject stored = new JsonObject();
    private static File file;

    public static synchronized void init(Context context) {
        file = new File(context.getFilesDir(), "cacher.json");
        values.clear();
        stored = new JsonObject();
        if (file.exists()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                // A file that fails to parse, or whose top level is not an object, prints a stack
                // trace and leaves stored empty.
                stored = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static <T> T get(String key) {
        return get(key, null);
    }

    /** defaultValue is @Nullable so that Kotlin takes T from the expected type when it is null */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(String key, @Nullable T defaultValue) {
        // An entry whose class cannot be loaded is never put into values. Every later call
        // therefore retries the decode, logs again and returns defaultValue.
        if (!values.containsKey(key) && stored.has(key)) {
            try {
                values.put(key, read(stored.getAsJsonObject(key)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Object value = values.get(key);
        // The cast is unchecked, so a wrong expected type surfaces as a ClassCastException where
        // the caller uses the value, not here.
        return value != null ? (T) value : defaultValue;
    }

    public static String getString(String key) {
        Object value = get(key);
        return value != null ? value.toString() : null;
    }

    /** value 为 null 时删除这个键 */
    public static synchronized void set(String key, Object value) {
        if (value == null) {
            values.remove(key);
            stored.remove(key);
        } else {
            values.put(key, value);
            // values keeps the caller's object while stored keeps a JSON snapshot. Mutating the
            // object afterwards changes what get returns, but the file only changes once the key
            // is set again.
            stored.add(key, write(value));
        }
        // Before init, file is null and save returns at once, so the change lives in memory only.
        save();
    }

    public static synchronized void clear() {
        values.clear();
        stored = new JsonObject();
        save();
    }

    private static JsonObject write(Object value) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", value.getClass().getName());
        // Only the first element's class is recorded. An ArrayList of Strings stores type
        // java.util.ArrayList and item java.lang.String, while an empty collection stores no item
        // and reads back without an element type.
        if (value instanceof Collection && !((Collection<?>) value).isEmpty()) {
            entry.addProperty("item", ((Collection<?>) value).iterator().next().getClass().getName());
        }
        entry.add("value", gson.toJsonTree(value));
        return entry;
    }

    private static Object read(JsonObject entry) throws ClassNotFoundException {
        Type type = Class.forName(entry.get("type").getAsString());
        JsonElement item = entry.get("item");
        // With an item present, the type becomes, for example, ArrayList<String>, so Gson rebuilds
        // each element as that class.
        if (item != null) type = TypeToken.getParameterized(type, Class.forName(item.getAsString())).getType();
        return gson.fromJson(entry.get("value"), type);
    }

    private static void save() {
        if (file == null) return;
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            gson.toJson(stored, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
