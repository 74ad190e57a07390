/*
 * Holds one type record with upper-case field names and converts it into the database Type through
 * convertToType. That method copies all eight fields one to one into a fresh object. TYPE_CTIME
 * and TYPE_SORT are boxed and may be null, while the three flags are primitives that default to
 * false.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.Type;

public class PureType {
    private String Id;
    private String TYPE_NAME;
    /**
     * Stored apart from Id and copied to its own Type field. Neither identifier is ever derived
     * from the other here.
     */
    private String TYPE_UUID;
    /**
     * Boxed Long, so a missing creation time stays null and is passed on as null.
     */
    private Long TYPE_CTIME;
    private Long TYPE_SORT;
    private boolean TYPE_DEL;
    private boolean TYPE_UPDATE;
    /**
     * Copied as given. Nothing here stops several records from having this flag set at once.
     */
    private boolean TYPE_DEFAULT;

    /**
     * Returns a new Type on each call, so later edits to this PureType don't reach the primitive
     * flags of a Type already returned.
     */
    public Type convertToType() {
        Type type=new Type();
        type.setId(getId());
        type.setType_name(getTYPE_NAME());
        type.setType_uuid(getTYPE_UUID());
        type.setType_ctime(getTYPE_CTIME());
        type.setType_sort(getTYPE_SORT());
        type.setType_del(isTYPE_DEL());
        type.setType_update(isTYPE_UPDATE());
        type.setType_default(isTYPE_DEFAULT());
        return type;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }

    public void setTYPE_NAME(String TYPE_NAME) {
        this.TYPE_NAME = TYPE_NAME;
    }

    public String getTYPE_UUID() {
        return TYPE_UUID;
    }

    public void setTYPE_UUID(String TYPE_UUID) {
        this.TYPE_UUID = TYPE_UUID;
    }

    public Long getTYPE_CTIME() {
        return TYPE_CTIME;
    }

    public void setTYPE_CTIME(Long TYPE_CTIME) {
        this.TYPE_CTIME = TYPE_CTIME;
    }

    public Long getTYPE_SORT() {
        return TYPE_SORT;
    }

    public void setTYPE_SORT(Long TYPE_SORT) {
        this.TYPE_SORT = TYPE_SORT;
    }

    public boolean isTYPE_DEL() {
        return TYPE_DEL;
    }

    public void setTYPE_DEL(boolean TYPE_DEL) {
        this.TYPE_DEL = TYPE_DEL;
    }

    public boolean isTYPE_UPDATE() {
        return TYPE_UPDATE;
    }

    public void setTYPE_UPDATE(boolean TYPE_UPDATE) {
        this.TYPE_UPDATE = TYPE_UPDATE;
    }

    public boolean isTYPE_DEFAULT() {
        return TYPE_DEFAULT;
    }

    public void setTYPE_DEFAULT(boolean TYPE_DEFAULT) {
        this.TYPE_DEFAULT = TYPE_DEFAULT;
    }
}
