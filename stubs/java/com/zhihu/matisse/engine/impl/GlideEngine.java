// Stand-in for Matisse 0.5.x (com.zhihu.android:matisse), which the registry does not serve.
// Only the members the app uses.
package com.zhihu.matisse.engine.impl;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads the image with the platform's {@link ImageView#setImageURI(Uri)}.
 */
public class GlideEngine implements ImageEngine {

    public GlideEngine() {
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // resizeX and resizeY are ignored here; Matisse's GlideEngine loads through Glide at that
        // size.
        imageView.setImageURI(uri);
    }
}
