// Stand-in for the Bmob back end (not an SDK class): the local store that BmobObject, BmobQuery,
// BmobUser and BmobFile read and write on this machine. Each table is one JSON file (an array of
// rows; a row holds the object's fields by name) in the store folder: the system property
// "bmob.store.dir" when it is set, else <app files dir>/bmob. Listeners are answered on the main
// thread.
package cn.bmob.v3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.datatype.BmobDate;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public final class BmobStore {

    static final Gson GSON = new Gson();
    static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static Context context;

    private BmobStore() {
    }

    public static void setContext(Context c) {
        if (c != null && context == null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    /** The application: the running one, else the one given to Bmob.initialize or any call with a Context. */
    static Context app() {
        try {
            Context running = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (running != null) {
                return running;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return context;
    }

    public static File dir() {
        String set = System.getProperty("bmob.store.dir");
        File dir = set != null ? new File(set) : new File(app().getFilesDir(), "bmob");
        dir.mkdirs();
        return dir;
    }

    static synchronized JsonArray read(String table) {
        File file = new File(dir(), table + ".json");
        if (!file.exists()) {
            return new JsonArray();
        }
        try {
            return new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized void write(String table, JsonArray rows) {
        try {
            Files.write(new File(dir(), table + ".json").toPath(), GSON.toJson(rows).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject find(JsonArray rows, String objectId) {
        for (JsonElement row : rows) {
            JsonElement id = row.getAsJsonObject().get("objectId");
            if (id != null && !id.isJsonNull() && id.getAsString().equals(objectId)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** The object's fields by name, its own class and the classes above it; null fields are left out. */
    static JsonObject toRow(Object object) {
        JsonObject row = new JsonObject();
        for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || row.has(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    Object value = f.get(object);
                    if (value != null) {
                        row.add(f.getName(), toJson(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return row;
    }

    /** A BmobObject is kept as a pointer to its row, a BmobDate as its text. */
    static JsonElement toJson(Object value) {
        if (value instanceof BmobObject) {
            JsonObject pointer = new JsonObject();
            pointer.addProperty("__type", "Pointer");
            pointer.addProperty("className", ((BmobObject) value).getTableName());
            pointer.addProperty("objectId", ((BmobObject) value).getObjectId());
            return pointer;
        }
        if (value instanceof BmobDate) {
            return GSON.toJsonTree(((BmobDate) value).getDate());
        }
        return GSON.toJsonTree(value);
    }

    static void fill(Object object, JsonObject row) {
        for (Class<?> c = object.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                JsonElement value = row.get(f.getName());
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers()) || value == null || value.isJsonNull()) {
                    continue;
                }
                f.setAccessible(true);
                try {
                    if (BmobObject.class.isAssignableFrom(f.getType()) && value.isJsonObject()
                            && value.getAsJsonObject().has("__type")) {
                        BmobObject pointed = (BmobObject) newInstance(f.getType());
                        JsonElement id = value.getAsJsonObject().get("objectId");
                        pointed.setObjectId(id == null || id.isJsonNull() ? null : id.getAsString());
                        f.set(object, pointed);
                    } else {
                        f.set(object, GSON.fromJson(value, f.getGenericType()));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    static <T> T newInstance(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 10);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static <T> void answer(final SaveListener<T> listener, final T result, final BmobException e) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.done(result, e);
                if (e == null) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }

    static void answer(final UpdateListener listener, final BmobException e) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.done(e);
                if (e == null) {
                    listener.onSuccess();
                } else {
                    listener.onFailure(e.getErrorCode(), e.getMessage());
                }
            }
        });
    }
}
