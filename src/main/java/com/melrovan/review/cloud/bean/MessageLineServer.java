/*
 * Holds one message-line record saved through the Bmob SDK. It records an operation code, the kind
 * and UUID of the affected entity, a type, a locally cached uuid, the authoring user, a delete
 * flag and a device tag. The constructor points each instance at the table name returned by
 * MyApplication.getTableName, so reads and writes go to that table. All fields are boxed and stay
 * null until set.
 */
package com.melrovan.review.cloud.bean;

import cn.bmob.v3.BmobObject;

import com.melrovan.review.MyApplication;

public class MessageLineServer extends BmobObject{
	private Integer operateMethod;//MessageLineUtils.OperateType
	private String entity;//MessageLineUtils.EntityType
	private String entityUUid;//noteUUid
	private Integer type;//0为创建，2为修改
	private String uuid;//缓存在本地，需要标识每一条
	private MyUserServer author;
	private Integer del;//删除标志位
	private String device;//设备标志位  
	/**
	 * The table name is fetched once per instance, right after the base object is built.
	 */
	public MessageLineServer() {
		super();
		this.setTableName(MyApplication.getTableName());
	}
	public MyUserServer getAuthor() {
		return author;
	}
	public void setAuthor(MyUserServer author) {
		this.author = author;
	}
	public String getEntityUUid() {
		return entityUUid;
	}
	public void setEntityUUid(String entityUUid) {
		this.entityUUid = entityUUid;
	}
	public Integer getType() {
		return type;
	}
	public void setType(Integer type) {
		this.type = type;
	}
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	/**
	 * Prints only operateMethod, entity (labelled "object"), del and device. entityUUid, uuid,
	 * type and author never appear in log output.
	 */
	@Override
	public String toString() {
		return "MessageLine [operateMethod=" + operateMethod + ", object="
				+ entity + ", del=" + del + ", device=" + device + "]";
	}
	public Integer getOperateMethod() {
		return operateMethod;
	}
	public void setOperateMethod(Integer operateMethod) {
		this.operateMethod = operateMethod;
	}
	public String getEntity() {
		return entity;
	}
	public void setEntity(String entity) {
		this.entity = entity;
	}
	public Integer getDel() {
		return del;
	}
	public void setDel(Integer del) {
		this.del = del;
	}
	public String getDevice() {
		return device;
	}
	public void setDevice(String device) {
		this.device = device;
	}
}
