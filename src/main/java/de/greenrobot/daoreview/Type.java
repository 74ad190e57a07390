/*
 * Value holder for one row of the TYPE table, with a full constructor in column order and a toPure
 * copy; it holds no session or DAO, so it has no relation or active-entity methods.
 */
package de.greenrobot.daoreview;

/**
 * Entity for the TYPE table. Besides note types, rows with type_del set hold settings (rules,
 * child tags, daily counts) keyed by type_name and type_uuid.
 */
public class Type {

    /**
     * Primary key string, set by the caller; TypeDao uses it as the key and ignores SQLite row
     * ids.
     */
    private String id;
    private String type_name;
    private String type_uuid;
    /**
     * Boxed Long so a missing value can be null, matching the nullable TYPE_CTIME column; the same
     * holds for type_sort.
     */
    private Long type_ctime;
    private Long type_sort;
    /**
     * The three booleans map to NOT NULL columns that TypeDao stores as 1 or 0.
     */
    private boolean type_del;
    private boolean type_update;
    private boolean type_default;

    /**
     * Parameter order matches the TYPE column order, which TypeDao.readEntity relies on when it
     * passes cursor values positionally.
     */
    public Type(String id, String type_name, String type_uuid, Long type_ctime, Long type_sort, boolean type_del, boolean type_update, boolean type_default) {
        this.id = id;
        this.type_name = type_name;
        this.type_uuid = type_uuid;
        this.type_ctime = type_ctime;
        this.type_sort = type_sort;
        this.type_del = type_del;
        this.type_update = type_update;
        this.type_default = type_default;
    }

    /**
     * Leaves strings and Long fields null and the booleans false.
     */
    public Type() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_uuid() {
        return type_uuid;
    }

    public void setType_uuid(String type_uuid) {
        this.type_uuid = type_uuid;
    }

    public Long getType_ctime() {
        return type_ctime;
    }

    public void setType_ctime(Long type_ctime) {
        this.type_ctime = type_ctime;
    }

    public Long getType_sort() {
        return type_sort;
    }

    public void setType_sort(Long type_sort) {
        this.type_sort = type_sort;
    }

    public boolean getType_del() {
        return type_del;
    }

    public void setType_del(boolean type_del) {
        this.type_del = type_del;
    }

    public boolean getType_update() {
        return type_update;
    }

    public void setType_update(boolean type_update) {
        this.type_update = type_update;
    }

    public boolean getType_default() {
        return type_default;
    }

    public void setType_default(boolean type_default) {
        this.type_default = type_default;
    }

    /** Copy of the column values only, without session, DAO or resolved relations, for sending as JSON. */
    public Type toPure() {
        return new Type(id, type_name, type_uuid, type_ctime, type_sort, type_del, type_update, type_default);
    }
}
