// Stand-in for the Bmob SDK's BmobQuery: answers queries from the rows of the local store (see
// BmobStore). Equal-to and greater-than conditions, order, skip and limit; a pointer field matches
// an object with the same objectId. The row class is read from the listener's type argument.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.CountListener;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BmobQuery<T> {

    private final String tableName;
    private final List<String> keys = new ArrayList<>();
    private final List<Boolean> greater = new ArrayList<>();
    private final List<JsonElement> values = new ArrayList<>();
    /**
     * Without setLimit, -1 makes this stub return every matching row, whereas a Bmob query returns
     * at most 10 rows by default.
     */
    private int limit = -1;
    private int skip;
    private String order;

    public BmobQuery() {
        this(null);
    }

    public BmobQuery(String tableName) {
        this.tableName = tableName;
    }

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        return where(key, false, value);
    }

    public BmobQuery<T> addWhereGreaterThan(String key, Object value) {
        return where(key, true, value);
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public BmobQuery<T> setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    /** Comma separated keys; "-key" sorts descending. */
    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    /**
     * Matching rows are read from the local store at call time, and only the answer is posted
     * later through BmobStore.post, whereas Bmob sends the query to its server. Only equal-to and
     * greater-than conditions exist in this stub.
     */
    public void findObjects(final FindListener<T> listener) {
        final List<T> found = new ArrayList<>();
        for (JsonObject row : rows(rowClass(listener))) {
            found.add(toObject(rowClass(listener), row));
        }
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(found, null);
            }
        });
    }

    public void getObject(String objectId, final QueryListener<T> listener) {
        JsonObject row = BmobStore.find(BmobStore.read(table(rowClass(listener))), objectId);
        final T result = row == null ? null : toObject(rowClass(listener), row);
        final BmobException e = result == null ? new BmobException(101, "Object not found: " + objectId) : null;
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(result, e);
            }
        });
    }

    public void count(Class<T> rowClass, final CountListener listener) {
        final int count = rows(rowClass).size();
        BmobStore.post(new Runnable() {
            @Override
            public void run() {
                listener.done(count, null);
            }
        });
    }

    private BmobQuery<T> where(String key, boolean isGreater, Object value) {
        keys.add(key);
        greater.add(isGreater);
        values.add(BmobStore.toJson(value));
        return this;
    }

    @SuppressWarnings("unchecked")
    private Class<T> rowClass(Object listener) {
        Type type = listener.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[0] instanceof Class) {
            return (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
        }
        throw new IllegalArgumentException("The listener must name the row class as its type argument");
    }

    private T toObject(Class<T> rowClass, JsonObject row) {
        T object = BmobStore.newInstance(rowClass);
        row.remove("password");
        BmobStore.fill(object, row);
        return object;
    }

    private String table(Class<T> rowClass) {
        return tableName != null ? tableName : ((BmobObject) BmobStore.newInstance(rowClass)).getTableName();
    }

    private List<JsonObject> rows(Class<T> rowClass) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : BmobStore.read(table(rowClass))) {
            if (matches(row.getAsJsonObject())) {
                rows.add(row.getAsJsonObject());
            }
        }
        if (order != null) {
            // Stable sorts from the last key to the first leave the first key deciding.
            String[] parts = order.split(",");
            for (int i = parts.length - 1; i >= 0; i--) {
                String part = parts[i];
                final String key = part.trim().startsWith("-") ? part.trim().substring(1) : part.trim();
                final int sign = part.trim().startsWith("-") ? -1 : 1;
                Comparator<JsonObject> byKey = new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        return sign * compareValues(a.get(key), b.get(key));
                    }
                };
                Collections.sort(rows, byKey);
            }
        }
        int from = Math.min(skip, rows.size());
        int to = limit < 0 ? rows.size() : Math.min(rows.size(), from + limit);
        return new ArrayList<>(rows.subList(from, to));
    }

    private boolean matches(JsonObject row) {
        for (int i = 0; i < keys.size(); i++) {
            JsonElement have = row.get(keys.get(i));
            JsonElement want = values.get(i);
            if (greater.get(i)) {
                if (have == null || have.isJsonNull() || compareValues(have, want) <= 0) {
                    return false;
                }
            } else if (want.isJsonObject() && want.getAsJsonObject().has("__type")) {
                if (have == null || !have.isJsonObject()
                        || !String.valueOf(have.getAsJsonObject().get("objectId")).equals(String.valueOf(want.getAsJsonObject().get("objectId")))) {
                    return false;
                }
            } else if (!want.equals(have == null ? JsonNull.INSTANCE : have)) {
                return false;
            }
        }
        return true;
    }

    private static int compareValues(JsonElement a, JsonElement b) {
        boolean aNull = a == null || a.isJsonNull();
        boolean bNull = b == null || b.isJsonNull();
        if (aNull || bNull) {
            return aNull == bNull ? 0 : (aNull ? -1 : 1);
        }
        if (a.isJsonPrimitive() && a.getAsJsonPrimitive().isNumber() && b.isJsonPrimitive() && b.getAsJsonPrimitive().isNumber()) {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        }
        return (a.isJsonPrimitive() ? a.getAsString() : a.toString()).compareTo(b.isJsonPrimitive() ? b.getAsString() : b.toString());
    }
}
