/*
 * Part of the stand-in backend (stubs/server): its data, loaded from the JSON files in
 * stubs/server/resources/stubserver/ (each file adds its top-level keys) and changed in memory by writes.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Store {

    final StubServer server;
    public final JsonObject root = new JsonObject();

    Store(StubServer server) {
        this.server = server;
        try {
            // Every classpath folder named stubserver/ counts (the compiled classes share the name), in name order.
            List<File> files = new ArrayList<>();
            for (URL dir : Collections.list(Store.class.getClassLoader().getResources("stubserver/"))) {
                if ("file".equals(dir.getProtocol())) {
                    files.addAll(Arrays.asList(new File(dir.toURI()).listFiles((d, n) -> n.endsWith(".json"))));
                }
            }
            files.sort(Comparator.comparing(File::getName));
            for (File f : files) {
                try (Reader r = new InputStreamReader(f.toURI().toURL().openStream(), StandardCharsets.UTF_8)) {
                    for (java.util.Map.Entry<String, JsonElement> e : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                        root.add(e.getKey(), e.getValue());
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("cannot read the stand-in server's data", e);
        }
    }

    public JsonArray list(String key) {
        if (!root.has(key)) root.add(key, new JsonArray());
        return root.getAsJsonArray(key);
    }

    public JsonObject obj(String key) {
        if (!root.has(key)) root.add(key, new JsonObject());
        return root.getAsJsonObject(key);
    }

    /** The first object of the list whose field equals the value, or null. */
    public JsonObject find(String listKey, String field, String value) {
        for (JsonElement e : list(listKey)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** All objects of the list whose field equals the value. */
    public List<JsonObject> filter(String listKey, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(listKey)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    /** The next free number of a counter kept in the data ("counters" object). */
    public int nextId(String counter) {
        JsonObject c = obj("counters");
        int next = c.has(counter) ? c.get(counter).getAsInt() + 1 : 1000;
        c.addProperty(counter, next);
        return next;
    }

    /** One page of the given size; pages count from 0, as the app sends them ("pages"); size <= 0 means 10. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) size = 10;
        if (page < 0) page = 0;
        int from = Math.min(page * size, all.size());
        return new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
    }

    public static List<JsonElement> asList(JsonArray array) {
        List<JsonElement> out = new ArrayList<>();
        array.forEach(out::add);
        return out;
    }

    /** A deep copy, for replies built from stored objects. */
    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }
}
