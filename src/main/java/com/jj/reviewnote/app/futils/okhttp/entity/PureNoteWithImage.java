/*
 * Links one note to one image by id and can also carry the linked image itself as a PureImage.
 * convert builds a NotewithImage from six of the seven fields: the id, the sort value, both flags
 * and the two ids. The nested image is not copied, so a caller that needs it in the database must
 * convert it separately with PureImage.convert.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.NotewithImage;

public class PureNoteWithImage {
    private String id;
    /**
     * Primitive long, so an unset sort value reads 0 and is passed to convert as 0, never null.
     */
    private long notewithImage_sort;
    private boolean notewithImage_del;
    private boolean notewithImage_update;
    /**
     * Holds the image's id. Nothing here checks that it matches the id of the nested image object.
     */
    private String notewithImage_imageId;
    private String notewithImage_noteId;
    /**
     * convert never reads this field. It may be null even when notewithImage_imageId is set,
     * because nothing here keeps the two in agreement.
     */
    private PureImage image;

    /**
     * Returns a new NotewithImage on each call. The two flags are primitives, so they arrive as
     * false when never set.
     */
    public NotewithImage convert() {
        NotewithImage note = new NotewithImage();
        note.setId(getId());
        note.setNotewithImage_sort(getNotewithImage_sort());
        note.setNotewithImage_del(isNotewithImage_del());
        note.setNotewithImage_update(isNotewithImage_update());
        note.setNotewithImage_imageId(getNotewithImage_imageId());
        // The note id is copied as a plain string, so the result refers to its note only by id and
        // holds no note object.
        note.setNotewithImage_noteId(getNotewithImage_noteId());
        return note;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getNotewithImage_sort() {
        return notewithImage_sort;
    }

    public void setNotewithImage_sort(long notewithImage_sort) {
        this.notewithImage_sort = notewithImage_sort;
    }

    public boolean isNotewithImage_del() {
        return notewithImage_del;
    }

    public void setNotewithImage_del(boolean notewithImage_del) {
        this.notewithImage_del = notewithImage_del;
    }

    public boolean isNotewithImage_update() {
        return notewithImage_update;
    }

    public void setNotewithImage_update(boolean notewithImage_update) {
        this.notewithImage_update = notewithImage_update;
    }

    public String getNotewithImage_imageId() {
        return notewithImage_imageId;
    }

    public void setNotewithImage_imageId(String notewithImage_imageId) {
        this.notewithImage_imageId = notewithImage_imageId;
    }

    public String getNotewithImage_noteId() {
        return notewithImage_noteId;
    }

    public void setNotewithImage_noteId(String notewithImage_noteId) {
        this.notewithImage_noteId = notewithImage_noteId;
    }

    public PureImage getImage() {
        return image;
    }

    public void setImage(PureImage image) {
        this.image = image;
    }
}
