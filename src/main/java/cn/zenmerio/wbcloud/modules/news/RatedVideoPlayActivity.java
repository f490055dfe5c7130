/*
 * Shows one video, passed in by the launching screen, in a JzvdStd player under a toolbar whose up
 * arrow goes back. launchWithVideo puts the VideoListModel into the intent under "key1". initData
 * reads it back, sets up the toolbar, then starts playback: it gives the player the model's file
 * URL and subject, loads the poster through Glide, and calls startVideo. A back press goes to Jzvd
 * first and closes the activity only if the player did not use it. onPause releases every player.
 */
package cn.zenmerio.wbcloud.modules.news;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.bean.VideoListModel;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class RatedVideoPlayActivity extends XActivity {
    //评优课播放

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.videoplayer)
    JzvdStd jzvdStd;


    private VideoListModel targetModel;


    /**
     * The model travels as a Serializable intent extra under "key1", the same key initData reads.
     */
    public static void launchWithVideo(Fragment fragment, VideoListModel videoListModel) {
        Router.newIntent(fragment)
                .to(RatedVideoPlayActivity.class)
                .putSerializable("key1", videoListModel)
                .launch();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_jiaozivideo;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null && getIntent().hasExtra("key1")) {
            // initData reads targetModel's fields further down, so this screen expects
            // launchWithVideo (or another caller) to put the extra.
            targetModel = (VideoListModel) getIntent().getSerializableExtra("key1");
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }

        // The up arrow goes through onBackPressed, so the Jzvd check there applies to it as well.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());

        jzvdStd.setUp(targetModel.ov_file_url,targetModel.ov_subject,Jzvd.SCREEN_NORMAL);
        // If the poster image fails to load, introduce_bg is drawn in the player's poster view
        // instead.
        GlideApp.with(context).load(targetModel.ov_image_url).error(R.drawable.introduce_bg).into(jzvdStd.posterImageView);
        jzvdStd.startVideo();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player used the press itself; the activity then stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every Jzvd player is released when the screen leaves the foreground, so playback does
        // not carry on behind other screens.
        Jzvd.releaseAllVideos();
    }
}
