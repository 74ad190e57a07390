/*
 * Holds one image row's values and can be copied either as a shallow Java clone or through an
 * Android Parcel. Its twelve fields match the columns ImageDao reads and writes, in the same
 * order. The full constructor is what ImageDao calls when it builds an entity from a cursor row.
 * writeToParcel and the Parcel constructor must write and read the fields in exactly the same
 * order and format, since a Parcel carries no field names, and CREATOR hooks the Parcel
 * constructor into Android's unmarshalling.
 */
package de.greenrobot.daoreview;

import android.os.Parcel;
import android.os.Parcelable;

public class Image implements Cloneable,Parcelable{
    /**
     * Primary key of the table; it must be non-null before an insert, because the ID column is NOT
     * NULL and ImageDao leaves null values unbound.
     */
    private String id;
    private String image_path;
    private String image_path_trans;
    private String image_md5;
    private long image_time;
    private int image_sort;
    /**
     * image_hastrans 是否已翻译
     * */
    private boolean image_hastrans;
    private boolean image_del;
    private boolean image_update;
    /**
     * Boxed, unlike the other flags, so it can hold null when the IMAGE_UPLOAD_IMAGE column is
     * NULL; the Parcel code keeps this third state as well.
     */
    private Boolean image_uploadImage;
    /**
     * Boxed so a NULL IMAGE_SIZE column stays null instead of becoming 0.0.
     */
    private Double image_size;
    private String image_url;

    public Image(String id, String image_path, String image_path_trans, String image_md5, long image_time, int image_sort, boolean image_hastrans, boolean image_del, boolean image_update, Boolean image_uploadImage, Double image_size, String image_url) {
        this.id = id;
        this.image_path = image_path;
        this.image_path_trans = image_path_trans;
        this.image_md5 = image_md5;
        this.image_time = image_time;
        this.image_sort = image_sort;
        this.image_hastrans = image_hastrans;
        this.image_del = image_del;
        this.image_update = image_update;
        this.image_uploadImage = image_uploadImage;
        this.image_size = image_size;
        this.image_url = image_url;
    }

    public Image() {
    }

    /**
     * Object.clone copies the fields one by one, so the copy shares the same String and boxed
     * objects; the catch path would return null, but the class implements Cloneable.
     */
    @Override
    public Object clone(){
        Image image = null;
        try {
            image = (Image) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return image;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_path() {
        return this.image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getImage_path_trans() {
        return this.image_path_trans;
    }

    public void setImage_path_trans(String image_path_trans) {
        this.image_path_trans = image_path_trans;
    }

    public String getImage_md5() {
        return this.image_md5;
    }

    public void setImage_md5(String image_md5) {
        this.image_md5 = image_md5;
    }

    public long getImage_time() {
        return this.image_time;
    }

    public void setImage_time(long image_time) {
        this.image_time = image_time;
    }

    public int getImage_sort() {
        return this.image_sort;
    }

    public void setImage_sort(int image_sort) {
        this.image_sort = image_sort;
    }

    public boolean getImage_hastrans() {
        return this.image_hastrans;
    }

    public void setImage_hastrans(boolean image_hastrans) {
        this.image_hastrans = image_hastrans;
    }

    public boolean getImage_del() {
        return this.image_del;
    }

    public void setImage_del(boolean image_del) {
        this.image_del = image_del;
    }

    public boolean getImage_update() {
        return this.image_update;
    }

    public void setImage_update(boolean image_update) {
        this.image_update = image_update;
    }

    public Boolean getImage_uploadImage() {
        return this.image_uploadImage;
    }

    public void setImage_uploadImage(Boolean image_uploadImage) {
        this.image_uploadImage = image_uploadImage;
    }

    public Double getImage_size() {
        return this.image_size;
    }

    public void setImage_size(Double image_size) {
        this.image_size = image_size;
    }

    public String getImage_url() {
        return this.image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Reads in the same order that writeToParcel writes; the three primitive flags each come back
     * as one byte, where nonzero means true.
     */
    protected Image(Parcel in){
        id=in.readString();
        image_path=in.readString();
        image_path_trans=in.readString();
        image_md5=in.readString();
        image_time=in.readLong();
        image_sort=in.readInt();
        image_hastrans=in.readByte()!=0;
        image_del=in.readByte()!=0;
        image_update=in.readByte()!=0;
        // Three-state byte: 0 means null, 1 means true and any other value means false, so the 2
        // written for false reads back as false.
        byte temp = in.readByte();
        image_uploadImage =temp==0?null:(temp==1);
        temp = in.readByte();
        // A flag byte of 0 means no double follows; otherwise the next eight bytes are the size.
        if(temp==0){
            image_size=null;
        }else{

            image_size=in.readDouble();
        }
        image_url=in.readString();
    }
    @Override
    public int describeContents(){
        return 0;
    }
    @Override
    public void writeToParcel(Parcel parcel,int i){
        parcel.writeString(id);
        parcel.writeString(image_path);
        parcel.writeString(image_path_trans);
        parcel.writeString(image_md5);
        parcel.writeLong(image_time);
        parcel.writeInt(image_sort);
        parcel.writeByte((byte) (image_hastrans ? 1 : 0));
        parcel.writeByte((byte) (image_del ? 1 : 0));
        parcel.writeByte((byte) (image_update ? 1 : 0));
        // Writes 0 for null, 1 for true and 2 for false; for example, Boolean.FALSE becomes 2, and
        // the reader maps it back to false.
        parcel.writeByte((byte)(image_uploadImage==null?0:image_uploadImage?1:2));
        if(image_size==null){
            parcel.writeByte((byte)0);

        }else{
            parcel.writeByte((byte)1);
            parcel.writeDouble(image_size);
        }
        parcel.writeString(image_url);
    }

    /**
     * Android calls createFromParcel to rebuild an Image and newArray to size arrays of them.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
