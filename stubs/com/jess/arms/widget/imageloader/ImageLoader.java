// Stand-in for MVPArms' ImageLoader: the app-wide loader handed to presenters, which only keep it.
package com.jess.arms.widget.imageloader;

public final class ImageLoader {
}
