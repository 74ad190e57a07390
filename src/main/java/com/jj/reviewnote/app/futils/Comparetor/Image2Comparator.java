package com.jj.reviewnote.app.futils.Comparetor;

import de.greenrobot.daoreview.Image;

import java.util.Comparator;

/**
 * Orders images by image time, newest first; a null image or a zero time compares as greater
 * than the other entries, so such entries go after the ones they are compared with.
 */
public class Image2Comparator implements Comparator<Image> {


    @Override
    public int compare(Image o1, Image o2) {
        if (o1 != null && o2 != null) {
            // A zero time goes after a non-zero time; two zero times compare as equal.
            if (o1.getImage_time() == 0 || o2.getImage_time() == 0) {
                return o1.getImage_time() == 0 ? (o2.getImage_time() == 0 ? 0 : 1) : -1;
            }
            if (o1.getImage_time() > o2.getImage_time()) {
                return -1;
            } else if (o1.getImage_time() == o2.getImage_time()) {
                return 0;
            } else {
                return 1;
            }
        } else if (o1 == null && o2 == null) {
            return 0;
        } else {
            return o1 == null ? 1 : -1;
        }
    }


    @Override
    public boolean equals(Object obj) {
        return false;
    }
}
