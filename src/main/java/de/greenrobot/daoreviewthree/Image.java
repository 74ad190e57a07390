package de.greenrobot.daoreviewthree;

/**
 * Plain entity stored in table IMAGE by ImageDao; the booleans are stored as 0 or 1 integers.
 */
public class Image {

    /**
     * Null until the entity is inserted; ImageDao.updateKeyAfterInsert then sets it to the new row
     * id.
     */
    private Long id;
    /** Not-null value. */
    private String image_path;
    /** Not-null value. */
    private String image_path_trans;
    /** Not-null value. */
    private String image_md5;
    private long image_time;
    private int image_sort;
    private boolean image_hastrans;
    private boolean image_del;
    private boolean image_update;

    /**
     * Leaves the three string fields null, so they must be set before insert, or binding them
     * fails because the columns are NOT NULL.
     */
    public Image() {
    }

    public Image(Long id) {
        this.id = id;
    }

    /**
     * Argument order matches the column order used by ImageDao.readEntity; keep them in step.
     */
    public Image(Long id, String image_path, String image_path_trans, String image_md5, long image_time, int image_sort, boolean image_hastrans, boolean image_del, boolean image_update) {
        this.id = id;
        this.image_path = image_path;
        this.image_path_trans = image_path_trans;
        this.image_md5 = image_md5;
        this.image_time = image_time;
        this.image_sort = image_sort;
        this.image_hastrans = image_hastrans;
        this.image_del = image_del;
        this.image_update = image_update;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /** Not-null value. */
    public String getImage_path() {
        return image_path;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    /** Not-null value. */
    public String getImage_path_trans() {
        return image_path_trans;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
    public void setImage_path_trans(String image_path_trans) {
        this.image_path_trans = image_path_trans;
    }

    /** Not-null value. */
    public String getImage_md5() {
        return image_md5;
    }

    /** Not-null value; ensure this value is available before it is saved to the database. */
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

    public boolean getImage_hastrans() {
        return image_hastrans;
    }

    public void setImage_hastrans(boolean image_hastrans) {
        this.image_hastrans = image_hastrans;
    }

    public boolean getImage_del() {
        return image_del;
    }

    public void setImage_del(boolean image_del) {
        this.image_del = image_del;
    }

    public boolean getImage_update() {
        return image_update;
    }

    public void setImage_update(boolean image_update) {
        this.image_update = image_update;
    }

}
