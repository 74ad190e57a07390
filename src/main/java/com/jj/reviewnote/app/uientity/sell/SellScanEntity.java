package com.jj.reviewnote.app.uientity.sell;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import java.util.List;

/**
 * A note with its attachments, as shown when scanning a note on sale.
 */
public class SellScanEntity {

    private Note note;
    private List<Image> imageList;

    public void setNote(Note note) {
        this.note = note;
    }

    public List<Image> getImageList() {
        return imageList;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }
}
