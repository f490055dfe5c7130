package cn.zenmerio.wbcloud.modules.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.net.kit.UrlKit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewActivity extends XActivity {

    @BindView(R.id.photoView)
    PhotoView photoView;

    /**
     * Only url is sent, so both name and isLocal are absent when initData reads them.
     */
    public static void launch(Activity activity, String url) {
        Router.newIntent(activity)
                .to(PhotoViewActivity.class)
                .putString("url", url)
                .launch();
    }

    public static void launch(Activity activity, String url, boolean local) {
        Router.newIntent(activity)
                .to(PhotoViewActivity.class)
                .putString("url", url)
                .putBoolean("isLocal", local)
                .launch();
    }

    /**
     * fileName is passed on to UrlKit only for remote images; a local load ignores it.
     */
    public static void launch(Activity activity, String url, String fileName, boolean local) {
        Router.newIntent(activity)
                .to(PhotoViewActivity.class)
                .putString("url", url)
                .putString("name", fileName)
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
        String fname = getIntent().getStringExtra("name");
        // The flag defaults to false, so a launch without it treats url as remote.
        boolean isLocal = getIntent().getBooleanExtra("isLocal", false);

        // Status-bar and navigation-bar colors can be set only from API 21 on; older devices keep
        // their default bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.BLACK);
            getWindow().setNavigationBarColor(Color.BLACK);
        }

        // With the disk cache off and memory caching skipped, the image is loaded fresh every time
        // the screen opens. The placeholder shows until the image arrives.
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
            GlideUrl glideUrl = UrlKit.getAnnexImgUrlWithToken(url, fname);
            Glide.with(context)
                    .load(glideUrl)
                    .thumbnail(Glide.with(context).load(R.drawable.gif_loading))
                    .apply(requestOptions)
                    .into(photoView);
        }
    }
}
