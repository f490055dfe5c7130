package cn.zenmerio.wbcloud.modules.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.LoginSp;
import cn.bradelin.baselibrary.kits.AppKit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.HashMap;
import java.util.Map;

public class PhotoViewActivity2 extends XActivity {

    @BindView(R.id.photoView)
    PhotoView photoView;

    public static void launch(Activity activity, String url) {
        Router.newIntent(activity)
                .to(PhotoViewActivity2.class)
                .putString("url", url)
                .launch();
    }

    public static void launch(Activity activity, String url, boolean local) {
        Router.newIntent(activity)
                .to(PhotoViewActivity2.class)
                .putString("url", url)
                .putBoolean("isLocal", local)
                .launch();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        // A missing flag means remote, as with the one-argument launch.
        boolean isLocal = getIntent().getBooleanExtra("isLocal", false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
            getWindow().setNavigationBarColor(Color.BLACK);
        }

        // Caching is off, so every opening downloads the image again and sends the header each
        // time.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_empty_photo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);

        if(isLocal) {
            Glide.with(context)
                    .load("file://" + url)
                    .apply(requestOptions)
                    .into(photoView);
        } else {
            // The header lambda runs when Glide fetches the image, so the token is read at load
            // time rather than when the screen was launched.
            GlideUrl glideUrl = new GlideUrl(url, () -> {
                // The initial capacity of 0 only sizes the map at the start; put still grows it to
                // hold the single header.
                Map<String, String> header = new HashMap<>(0);
                header.put("authorization-token", LoginSp.getToken(AppKit.getContext()));
                return header;
            });
            // gif_loading is shown as the thumbnail while the remote image downloads.
            Glide.with(context)
                    .load(glideUrl)
                    .thumbnail(Glide.with(context).load(R.drawable.gif_loading))
                    .apply(requestOptions)
                    .into(photoView);
        }
    }
}
