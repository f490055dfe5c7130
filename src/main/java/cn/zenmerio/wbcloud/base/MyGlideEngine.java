/*
 * Loads Matisse's picker thumbnails and previews through Glide, scaling each image into the size
 * Matisse asks for at high request priority.
 */
package cn.zenmerio.wbcloud.base;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Matisse image engine on the Glide 4 API.
 */
public class MyGlideEngine implements ImageEngine {

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // override fixes the decode size to resizeX by resizeY, and fitCenter scales the image
        // inside it keeping its aspect ratio.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }
}
