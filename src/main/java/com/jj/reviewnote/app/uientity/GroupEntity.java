/*
 * Group record holding id, scrip, gcreat_time, title, invite_code and group_url as Strings, begin
 * as a long, and serach and use_inviete as ints. Each field has a plain getter and setter and no
 * constructor sets them, so Strings start null and numbers start 0. Implementing Serializable lets
 * a whole instance go into a Bundle or Intent extra.
 */
package com.jj.reviewnote.app.uientity;

import java.io.Serializable;

public class GroupEntity implements Serializable {

    private String id;
    private String scrip;
    /**
     * Creation time kept as a String, unlike begin, which is a long.
     */
    private String gcreat_time;
    private long begin;
    /**
     * An int that stays 0 until setSerach runs.
     */
    private int serach;
    private String title;
    private String invite_code;
    /**
     * An int that stays 0 until setUse_inviete runs.
     */
    private int use_inviete;
    private String group_url;

    public String getGroup_url() {
        return group_url;
    }

    public void setGroup_url(String group_url) {
        this.group_url = group_url;
    }

    public int getUse_inviete() {
        return use_inviete;
    }

    public void setUse_inviete(int use_inviete) {
        this.use_inviete = use_inviete;
    }

    public int getSerach() {
        return serach;
    }

    public void setSerach(int serach) {
        this.serach = serach;
    }

    public long getBegin() {
        return begin;
    }

    public void setBegin(long begin) {
        this.begin = begin;
    }

    public String getGcreat_time() {
        return gcreat_time;
    }

    public void setGcreat_time(String gcreat_time) {
        this.gcreat_time = gcreat_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getScrip() {
        return scrip;
    }

    public void setScrip(String scrip) {
        this.scrip = scrip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
