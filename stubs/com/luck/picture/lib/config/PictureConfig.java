// Stand-in for PictureSelector's PictureConfig: the request code the chooser answers by default.
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
