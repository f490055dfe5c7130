// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse), which the registry does not serve.
// Only the members the app uses.
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads a picked image into an ImageView.
 */
public interface ImageEngine {

    /**
     * @param resizeX desired width in pixels
     * @param resizeY desired height in pixels
     */
    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);
}
