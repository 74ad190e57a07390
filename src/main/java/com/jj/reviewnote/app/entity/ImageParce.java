/*
 * Carries an image record's fields (id, paths, size, MD5, URL, time and several flags) as an
 * Android Parcelable, so instances can be passed through a Parcel between components; CREATOR
 * rebuilds each instance through the protected Parcel constructor.
 */
package com.jj.reviewnote.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageParce implements Parcelable {
    private String id;

    private boolean image_update;
    private boolean image_del;
    private int image_sort;
    private String image_path;
    private String image_path_trans;
    private Double image_size;
    private String image_md5;
    private String image_url;
    private long image_time;
    private boolean image_hastrans;
    private Boolean image_uploadImage;

    protected ImageParce(Parcel in) {

    }

    /**
     * The Parcelable contract requires this; the framework calls createFromParcel to rebuild one
     * object and newArray to allocate a typed array of the given size.
     */
    public static final Creator<ImageParce> CREATOR = new Creator<ImageParce>() {
        @Override
        public ImageParce createFromParcel(Parcel in) {
            return new ImageParce(in);
        }

        @Override
        public ImageParce[] newArray(int size) {
            return new ImageParce[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
