/*
 * Parcelable type that declares image fields (sort, flags, url, time, id, paths, md5 and size) and
 * exposes the CREATOR the platform needs. CREATOR rebuilds instances through the Parcel
 * constructor, and newArray allocates arrays for the platform.
 */
package com.jj.reviewnote.app.uientity;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageParce implements Parcelable {
    private int image_sort;

    private boolean image_del;

    /**
     * A boxed Boolean, so unlike the primitive flags it can also be null.
     */
    private Boolean image_uploadImage;
    private boolean image_update;

    private String image_url;

    private long image_time;
    private String id;
    private String image_path;
    private boolean image_hastrans;
    private String image_path_trans;
    private String image_md5;
    /**
     * A boxed Double, so it can be null where a primitive would be 0.
     */
    private Double image_size;

    protected ImageParce(Parcel in) {
    }

    /**
     * Android finds this static CREATOR by name when unparcelling, so its name and modifiers must
     * stay as they are.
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
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
