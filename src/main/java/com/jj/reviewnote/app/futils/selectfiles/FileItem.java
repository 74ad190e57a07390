package com.jj.reviewnote.app.futils.selectfiles;

/**
 * One file or folder of the file picker: name, size in bytes (data), last change time (date), path and
 * its kind (an index of GetAllFilesNew.fileterFile or one of its FILE_ codes), and whether it is picked.
 */
public class FileItem implements Cloneable {

    private String name;
    private long data;
    private long date;
    private String path;
    private int image;
    private boolean selected;

    public FileItem(String name, long data, long date, String path, int image) {
        this(name, data, date, path, image, false);
    }

    public FileItem(String name, long data, long date, String path, int image, boolean selected) {
        this.name = name;
        this.data = data;
        this.date = date;
        this.path = path;
        this.image = image;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getData() {
        return data;
    }

    public long getDate() {
        return date;
    }

    public String getPath() {
        return path;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Shallow copy. The fields are primitives or strings, so changing selected or the name on the
     * copy leaves the original alone.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
