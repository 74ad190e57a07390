/*
 * Describes a rule attached to a note type: whether it is in use, a parent type, the type it
 * applies to, and long settings for count, add frequency, add order and last add time. Every field
 * is independent, and no setter reads or changes another.
 */
package com.jj.reviewnote.app.uientity;

import de.greenrobot.daoreview.Type;

public class TypeRulerEntity {
    /**
     * Read with isBeginUse and written with setBeginUse, which drops the is prefix.
     */
    private boolean isBeginUse;
    private Type fatherType;

    private long perCount;//次数
    private long addFrequency;  //增加频率
    private long addOrder; //先遗忘还是先错误
    /**
     * Zero until set, since no constructor fills it.
     */
    private long lastAddTime;
    private Type rulerEntityType;
    public Type getRulerEntityType() {
        return rulerEntityType;
    }

    public void setRulerEntityType(Type rulerEntityType) {
        this.rulerEntityType = rulerEntityType;
    }

    public long getAddFrequency() {
        return addFrequency;
    }

    public long getLastAddTime() {
        return lastAddTime;
    }

    public void setLastAddTime(long lastAddTime) {
        this.lastAddTime = lastAddTime;
    }

    public void setAddFrequency(long addFrequency) {
        this.addFrequency = addFrequency;
    }

    public long getPerCount() {
        return perCount;
    }

    public void setPerCount(long perCount) {
        this.perCount = perCount;
    }

    public long getAddOrder() {
        return addOrder;
    }

    public void setAddOrder(long addOrder) {
        this.addOrder = addOrder;
    }

    public boolean isBeginUse() {
        return isBeginUse;
    }

    public void setBeginUse(boolean beginUse) {
        isBeginUse = beginUse;
    }

    public Type getFatherType() {
        return fatherType;
    }

    public void setFatherType(Type fatherType) {
        this.fatherType = fatherType;
    }
}
