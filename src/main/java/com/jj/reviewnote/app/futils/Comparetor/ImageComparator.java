/*
 * Orders note-image links by the time of their image, newest first, so larger times sort earlier.
 * Each entry and its image must be non-null, because both are read without checks.
 */
package com.jj.reviewnote.app.futils.Comparetor;

import de.greenrobot.daoreview.NotewithImage;

import java.util.Comparator;

public class ImageComparator implements Comparator<NotewithImage> {
    @Override
    public int compare(NotewithImage o1, NotewithImage o2) {
        if (o1.getImage().getImage_time() > o2.getImage().getImage_time()) {
            return -1;
        } else if (o1.getImage().getImage_time() == o2.getImage().getImage_time()) {
            return 0;
        } else {

            return 1;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return false;
    }
}
