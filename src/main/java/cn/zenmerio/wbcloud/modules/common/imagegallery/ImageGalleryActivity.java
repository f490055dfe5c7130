/*
 * Shows a swipeable full-screen gallery of image URLs or local paths. The static show overloads
 * fill in defaults, wrap a single URL into a one-element array, and launch the activity with the
 * sources, start position and flags as Intent extras. onCreate reads those extras back, wires the
 * pager, counter and save button, then installs an adapter that inflates one page per source. Each
 * page loads its image through Glide, with a loading animation as placeholder. Selecting a page
 * updates the position counter, and tapping any image closes the gallery.
 */
package cn.zenmerio.wbcloud.modules.common.imagegallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImageGalleryActivity extends Activity
        implements ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * These keys are written as extras by the last show overload and read back under the same
     * names in initBundle, so the two must stay in step.
     */
    public static final String KEY_IMAGE = "images";
    public static final String KEY_POSITION = "position";
    public static final String KEY_NEED_SAVE = "save";
    public static final String KEY_COOKIE = "cookie_need";

    private String[] mImageSources;
    private int mCurPosition;
    private boolean mNeedSaveLocal;
    private boolean mNeedCookie;
    private Point mDisplayDimens;

    private PreviewerViewPager mImagePager;
    private TextView mIndexText;

    public static void show(Context context, String imageUrl) {
        ImageGalleryActivity.show(context, imageUrl, false);
    }

    public static void show(Context context, String imageUrl, boolean needSave) {
        if (imageUrl == null) {
            return;
        }
        // A single URL becomes a one-element array shown at position 0.
        ImageGalleryActivity.show(context, new String[] { imageUrl }, 0, needSave);
    }

    public static void show(Context context, String imageUrl, boolean needSave, boolean needCookie) {
        if (imageUrl == null) {
            return;
        }
        ImageGalleryActivity.show(context, new String[] { imageUrl }, 0, needSave, needCookie);
    }

    /**
     * 启动ImageGalleryActivity
     */
    public static void show(Context context, List<String> imageUrls, int position) {
        int count = imageUrls.size();
        String[] imageSrcs = new String[count];
        imageUrls.toArray(imageSrcs);
        for (int i = 0; i < count; i++) {
            if (imageSrcs[i].startsWith("/"))
                imageSrcs[i] = "file://" + imageSrcs[i];
        }
        show(context, imageSrcs, position, false);
    }

    /**
     * 启动ImageGalleryActivity
     */
    public static void show(Context context, String[] imageUrls, int position) {
        // Saving defaults to enabled for arrays, unlike the List overload.
        show(context, imageUrls, position, true);
    }

    /**
     * 启动ImageGalleryActivity
     */
    public static void show(Context context, String[] imageUrls, int position,
            boolean needSave) {
        show(context, imageUrls, position, needSave, false);
    }

    /**
     * 启动ImageGalleryActivity
     */
    public static void show(Context activity, String[] imageUrls, int position,
            boolean needSave, boolean needCookie) {
        // A null or empty array starts nothing, so the activity is only launched here with at
        // least one source.
        if ((imageUrls == null) || (imageUrls.length == 0))
            return;
        Intent intent = new Intent(activity, ImageGalleryActivity.class);
        intent.putExtra(KEY_IMAGE, imageUrls);
        intent.putExtra(KEY_POSITION, position);
        intent.putExtra(KEY_NEED_SAVE, needSave);
        intent.putExtra(KEY_COOKIE, needCookie);
        activity.startActivity(intent);
    }

    /**
     * Missing extras fall back to position 0 with saving and the cookie flag both on. The return
     * value reports whether a source array was present.
     */
    protected boolean initBundle(Bundle bundle) {
        mImageSources = bundle.getStringArray(KEY_IMAGE);
        mCurPosition = bundle.getInt(KEY_POSITION, 0);
        mNeedSaveLocal = bundle.getBoolean(KEY_NEED_SAVE, true);
        mNeedCookie = bundle.getBoolean(KEY_COOKIE,true);
        return mImageSources != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        // initBundle must run first because initWidget reads mNeedSaveLocal. initWidget must
        // precede initData, which uses the pager and counter views.
        initBundle(getIntent().getExtras());
        initWidget();
        initData();
    }

    protected void initWidget() {
        setTitle("");
        mImagePager = findViewById(R.id.vp_image);
        mIndexText = findViewById(R.id.tv_index);
        mImagePager.addOnPageChangeListener(this);
        // The save button gets a click listener only when saving is enabled; otherwise it is
        // removed from the layout with GONE.
        if (mNeedSaveLocal)
            findViewById(R.id.iv_save).setOnClickListener(this);
        else
            findViewById(R.id.iv_save).setVisibility(View.GONE);
    }

    protected void initData() {
        int length = mImageSources.length;
        // An out-of-range start index falls back to the first image, so position 5 with 3 sources
        // shows image 1.
        if ((mCurPosition < 0) || (mCurPosition >= length))
            mCurPosition = 0;
        // With one image the "1/1" counter is hidden.
        if (length == 1)
            mIndexText.setVisibility(View.GONE);
        mImagePager.setAdapter(new ViewPagerAdapter());
        mImagePager.setCurrentItem(mCurPosition);
        // Called directly so the counter is filled even when setCurrentItem reports no page
        // change, as when the start position is already 0.
        onPageSelected(mCurPosition);
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onPageSelected(int position) {
        mCurPosition = position;
        // The counter is 1-based, so position 2 of 5 images shows "3/5".
        mIndexText.setText(String.format("%s/%s", position + 1, mImageSources.length));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Builds one page per source on demand and also receives border events from each page's
     * preview view.
     */
    private class ViewPagerAdapter extends PagerAdapter
            implements ImagePreviewView.OnReachBorderListener {
        @Override
        public int getCount() {
            return mImageSources.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with attachToRoot false and added by hand. The returned view itself is the
            // page key that isViewFromObject compares by identity and destroyItem removes.
            View view = LayoutInflater.from(container.getContext()).inflate(
                    R.layout.lay_gallery_page_item_contener, container, false);
            ImagePreviewView imageView = view.findViewById(R.id.iv_preview);
            imageView.setOnReachBorderListener(this);
            ProgressBar bar = view.findViewById(R.id.loading);
            loadImage(mImageSources[position], imageView, bar, view);
            imageView.setOnClickListener(getListener());
            container.addView(view);
            return view;
        }

        private View.OnClickListener mFinishClickListener;

        /**
         * Lazily creates a single listener that all pages share, so tapping any image finishes the
         * activity.
         */
        private View.OnClickListener getListener() {
            if (mFinishClickListener == null) {
                mFinishClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageGalleryActivity.this.finish();
                    }
                };
            }
            return mFinishClickListener;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void onReachBorder(boolean reachBorder) {
            // Each page's ImagePreviewView reports here through the listener set in
            // instantiateItem, and the flag goes straight to the pager.
            mImagePager.isInterceptable(reachBorder);
        }

        void loadImage(String url, final ImageView imageView,
                final ProgressBar bar, View itemView) {
            // 隐藏转圈
            bar.setVisibility(View.GONE);
            // The gif_loading drawable is shown as a thumbnail until the requested image arrives.
            GlideApp.with(ImageGalleryActivity.this)
                .load(url)
                .thumbnail(Glide.with(ImageGalleryActivity.this).load(R.drawable.gif_loading))
                .into(imageView);
        }
    }

    /**
     * 获取屏幕尺寸
     */
    private synchronized Point getDisplayDimens() {
        if (mDisplayDimens != null)
            return mDisplayDimens;
        WindowManager manager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Point dimens;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            dimens = new Point();
            display.getSize(dimens);
        } else {
            dimens = new Point(display.getWidth(), display.getHeight());
        }
        mDisplayDimens = dimens;
        return dimens;
    }
}
