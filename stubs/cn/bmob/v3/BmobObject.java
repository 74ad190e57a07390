// Stand-in for the Bmob SDK's BmobObject: save and update keep the object's fields (read by
// reflection over the subclass) as a row of its table in the local store (see BmobStore).
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.Map;

public class BmobObject implements Serializable {

    private String objectId;
    private String createdAt;
    private String updatedAt;
    private transient String tableName;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getTableName() {
        return tableName != null ? tableName : getClass().getSimpleName();
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void save(SaveListener<String> listener) {
        insert();
        BmobStore.answer(listener, objectId, null);
    }

    public void update(UpdateListener listener) {
        update(null, objectId, listener);
    }

    public void update(Context context, String objectId, UpdateListener listener) {
        BmobStore.setContext(context);
        BmobStore.answer(listener, updateRow(objectId));
    }

    /** Adds this object as a new row and gives it its id and times. */
    void insert() {
        objectId = BmobStore.newId();
        createdAt = BmobStore.now();
        updatedAt = createdAt;
        String table = getTableName();
        JsonArray rows = BmobStore.read(table);
        rows.add(row());
        BmobStore.write(table, rows);
    }

    /** Writes the fields set on this object into the row with the given id; null when done. */
    BmobException updateRow(String id) {
        String table = getTableName();
        JsonArray rows = BmobStore.read(table);
        JsonObject row = id == null ? null : BmobStore.find(rows, id);
        if (row == null) {
            return new BmobException(101, "Object not found: " + id);
        }
        updatedAt = BmobStore.now();
        for (Map.Entry<String, com.google.gson.JsonElement> field : row().entrySet()) {
            if (!field.getKey().equals("objectId") && !field.getKey().equals("createdAt")) {
                row.add(field.getKey(), field.getValue());
            }
        }
        BmobStore.write(table, rows);
        objectId = id;
        stored(row);
        return null;
    }

    /** The row this object is written as. */
    JsonObject row() {
        return BmobStore.toRow(this);
    }

    /** Called with a row just written for this object. */
    void stored(JsonObject row) {
    }
}
