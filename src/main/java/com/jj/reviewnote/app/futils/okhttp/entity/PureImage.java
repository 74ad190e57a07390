/*
 * Mirrors one image record and turns it into the database Image type through convert, which copies
 * all twelve fields one to one. No other logic lives here, so a field added to this class reaches
 * Image only if convert gains a matching setter call.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.Image;

public class PureImage {
    private String id;
    //图片本地位置
    private String image_path;
    //生成新的
    private String image_path_trans;
    private String image_md5;
    //当前系统时间为点
    private long image_time;
    //在notedetail界面的排列位置，从上到下顺序为0.1.2
    private int image_sort;
    //是否处理，添加了一些filter之类的
    private boolean image_hastrans;
    private boolean image_del;
    private boolean image_update;
    //跟云端的状态对比时使用
    private Boolean image_uploadImage;
    /**
     * Boxed Double that stays null when no size was given. convert hands it on without a default.
     */
    private Double image_size;
    //现在在服务器的地址
    private String image_url;

    /**
     * Builds a new Image on every call, so later changes to this object's primitive fields don't
     * reach an Image already returned. Strings and boxed values are shared references, which is
     * harmless because those types are immutable.
     */
    public Image convert() {
        Image image=new Image();
        image.setId(getId());
        image.setImage_path(getImage_path());
        // A null path stays null, while a real path passes through unchanged.
        image.setImage_path_trans(getImage_path_trans());
        image.setImage_md5(getImage_md5());
        image.setImage_time(getImage_time());
        image.setImage_del(isImage_del());
        image.setImage_update(isImage_update());
        image.setImage_size(getImage_size());
        image.setImage_url(getImage_url());
        image.setImage_uploadImage(getImage_uploadImage());
        image.setImage_sort(getImage_sort());
        image.setImage_hastrans(isImage_hastrans());
        return image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getImage_path_trans() {
        return image_path_trans;
    }

    public void setImage_path_trans(String image_path_trans) {
        this.image_path_trans = image_path_trans;
    }

    public String getImage_md5() {
        return image_md5;
    }

    public void setImage_md5(String image_md5) {
        this.image_md5 = image_md5;
    }

    public long getImage_time() {
        return image_time;
    }

    public void setImage_time(long image_time) {
        this.image_time = image_time;
    }

    public int getImage_sort() {
        return image_sort;
    }

    public void setImage_sort(int image_sort) {
        this.image_sort = image_sort;
    }

    public boolean isImage_hastrans() {
        return image_hastrans;
    }

    public void setImage_hastrans(boolean image_hastrans) {
        this.image_hastrans = image_hastrans;
    }

    public boolean isImage_del() {
        return image_del;
    }

    public void setImage_del(boolean image_del) {
        this.image_del = image_del;
    }

    public boolean isImage_update() {
        return image_update;
    }

    public void setImage_update(boolean image_update) {
        this.image_update = image_update;
    }

    public Boolean getImage_uploadImage() {
        return image_uploadImage;
    }

    public void setImage_uploadImage(Boolean image_uploadImage) {
        this.image_uploadImage = image_uploadImage;
    }

    public Double getImage_size() {
        return image_size;
    }

    public void setImage_size(Double image_size) {
        this.image_size = image_size;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
