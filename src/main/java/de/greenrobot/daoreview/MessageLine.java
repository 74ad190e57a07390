/*
 * Holds one row of the MESSAGE_LINE table as a plain data object, which MessageLineDao writes from
 * and reads into. Every field is a boxed type, so null stands for an SQL NULL: the DAO leaves null
 * fields unbound and turns NULL columns back into null. Beyond getters and setters it has no
 * behaviour and keeps no link to a session.
 */
package de.greenrobot.daoreview;

public class MessageLine {

    /**
     * Primary key. It is null until the row is inserted, when MessageLineDao.updateKeyAfterInsert
     * writes the generated row id back here; hasKey treats null as not yet stored.
     */
    private Long id;
    /**
     * The DAO stores both Boolean fields as INTEGER 1 or 0 and reads any non-zero value back as
     * true.
     */
    private Boolean message_upload;
    private Boolean message_update;
    private Integer message_operate;
    private String message_entity;
    private Integer message_del;
    private String message_device;
    private String message_uuid;
    private String message_entityuuid;
    private String message_seid;
    private Integer message_classtype;

    /**
     * The parameters are in the same order as columns 0 to 10, which MessageLineDao.readEntity
     * passes in. Reordering them would silently swap same-typed values, for example among the five
     * String columns.
     */
    public MessageLine(Long id, Boolean message_upload, Boolean message_update, Integer message_operate, String message_entity, Integer message_del, String message_device, String message_uuid, String message_entityuuid, String message_seid, Integer message_classtype) {
        this.id = id;
        this.message_upload = message_upload;
        this.message_update = message_update;
        this.message_operate = message_operate;
        this.message_entity = message_entity;
        this.message_del = message_del;
        this.message_device = message_device;
        this.message_uuid = message_uuid;
        this.message_entityuuid = message_entityuuid;
        this.message_seid = message_seid;
        this.message_classtype = message_classtype;
    }

    /**
     * Leaves every field null; readEntity(Cursor, MessageLine, int) can then fill such an instance
     * through the setters.
     */
    public MessageLine() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getMessage_upload() {
        return message_upload;
    }

    public void setMessage_upload(Boolean message_upload) {
        this.message_upload = message_upload;
    }

    public Boolean getMessage_update() {
        return message_update;
    }

    public void setMessage_update(Boolean message_update) {
        this.message_update = message_update;
    }

    public Integer getMessage_operate() {
        return message_operate;
    }

    public void setMessage_operate(Integer message_operate) {
        this.message_operate = message_operate;
    }

    public String getMessage_entity() {
        return message_entity;
    }

    public void setMessage_entity(String message_entity) {
        this.message_entity = message_entity;
    }

    public Integer getMessage_del() {
        return message_del;
    }

    public void setMessage_del(Integer message_del) {
        this.message_del = message_del;
    }

    public String getMessage_device() {
        return message_device;
    }

    public void setMessage_device(String message_device) {
        this.message_device = message_device;
    }

    public String getMessage_uuid() {
        return message_uuid;
    }

    public void setMessage_uuid(String message_uuid) {
        this.message_uuid = message_uuid;
    }

    public String getMessage_entityuuid() {
        return message_entityuuid;
    }

    public void setMessage_entityuuid(String message_entityuuid) {
        this.message_entityuuid = message_entityuuid;
    }

    public String getMessage_seid() {
        return message_seid;
    }

    public void setMessage_seid(String message_seid) {
        this.message_seid = message_seid;
    }

    public Integer getMessage_classtype() {
        return message_classtype;
    }

    public void setMessage_classtype(Integer message_classtype) {
        this.message_classtype = message_classtype;
    }

}
