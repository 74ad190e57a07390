/*
 * Holds a NotewithImage link record and an Image record side by side, so one object can carry
 * both; each field stays null until its setter is called.
 */
package com.jj.reviewnote.app.futils.okhttp.entity;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.NotewithImage;

public class UploadImageEntity {
    private NotewithImage notewithImage;
    private Image image;

    public NotewithImage getNotewithImage() {
        return notewithImage;
    }

    public void setNotewithImage(NotewithImage notewithImage) {
        this.notewithImage = notewithImage;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }
}
