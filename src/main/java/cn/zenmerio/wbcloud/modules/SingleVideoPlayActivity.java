/*
 * Plays one video, passed in through the launching intent, in a BDCloudVideoView that is built in
 * code and placed in a holder layout, with a MediaController bar driving it. The setup order is
 * fixed: initData(Bundle) reads the intent extras, then initUI configures the player and starts
 * loading, and onPrepared seeks to any saved position and starts playback. Full-screen mode moves
 * the header bar and controller between two pairs of containers, and a Timer hides them after five
 * seconds. Lifecycle callbacks save the position in mLastPos and post pause requests through
 * mHandler. onDestroy puts the bars back in the normal containers and releases the player.
 */
package cn.zenmerio.wbcloud.modules;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.bdplayer.BDCloudVideoView;
import cn.zenmerio.wbcloud.bdplayer.FullScreenUtils;
import cn.zenmerio.wbcloud.bean.VideoInfo;
import cn.zenmerio.wbcloud.widget.DragSurfaceView;
import cn.zenmerio.wbcloud.widget.MediaController;

import com.baidu.cloud.media.player.IMediaPlayer;
import com.orhanobut.logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * initUI registers this activity as the player's prepared, completion, error, info, buffering and
 * state listener, and as the controller's position listener.
 */
public class SingleVideoPlayActivity extends XActivity implements
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener,
        BDCloudVideoView.OnPlayerStateListener,
        MediaController.OnPositionUpdateListener {

    private static final String TAG = "VideoPlayActivity";

    @BindView(R.id.surfaceView)
    DragSurfaceView mSurfaceView;
    @BindView(R.id.media_controller_bar)
    MediaController mediaController;
    @BindView(R.id.rl_header_bar)
    RelativeLayout headerBar;
    @BindView(R.id.rl_fullscreen_header)
    RelativeLayout fullHeaderRl;
    @BindView(R.id.rl_fullscreen_controller)
    RelativeLayout fullControllerRl;
    @BindView(R.id.rl_normalscreen_header)
    RelativeLayout normalHeaderRl;
    @BindView(R.id.rl_normalscreen_controller)
    RelativeLayout normalControllerRl;
    @BindView(R.id.view_holder)
    RelativeLayout mViewHolder;


    ImageButton ibBack,ibScreen;
    RelativeLayout rlback;
    /**
     * Static, so its value is shared across instances. initData resets it to false, and the screen
     * button and onDestroy keep it in step with which container pair holds the bars.
     */
    public static boolean isFullScreen;

    private BDCloudVideoView mVV;

    private VideoInfo info;
    /**
     * Saved playback position in whole seconds. Zero means there is nothing to restore in
     * onPrepared.
     */
    private int mLastPos = 0;
    private String ak = "";
    private String video_token = "";

    /**
     * Holds at most one pending auto-hide. Each schedule or tap cancels the previous timer before
     * replacing it.
     */
    private Timer barTimer;
    private static final int MY_UI_EVENT_RESUME = 3;
    private static final int MY_UI_EVENT_PAUSE = 4;
    /**
     * Handler whose pause and resume requests act through the controller's play button, so the
     * controller's icon stays in step with the player.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MY_UI_EVENT_PAUSE:
                    // The state is checked when the message is handled, not when it is sent. A
                    // pause request for a player that has already stopped does nothing, because
                    // clicking the button again would restart playback.
                    if(mVV.isPlaying()){
                        mediaController.playButtonPerformClick();
                    }
                    break;
                case MY_UI_EVENT_RESUME:
                    if(!mVV.isPlaying()){
                        mediaController.playButtonPerformClick();
                    }
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Keeps the display awake while this activity is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Starts in portrait. The performClick in initOtherUI then switches the screen to
        // landscape full screen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#282828"));
        }


        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // initData must run first, because initUI reads ak, video_token and info, which initData
        // fills in.
        initData();
        initUI();
        // The bound DragSurfaceView is hidden. Video is drawn by the BDCloudVideoView that initUI
        // adds to mViewHolder.
        mSurfaceView.setVisibility(View.GONE);

    }

    /**
     * The intent must carry a "videoInfo" parcelable. A null info fails later at info.getUrl() and
     * info.getTitle().
     */
    private void initData() {
        isFullScreen = false;

        Intent intent = getIntent();
        info = intent.getParcelableExtra("videoInfo");
        ak = intent.getStringExtra("ACCESS_KEY_ID");
        video_token = intent.getStringExtra("VIDEO_TOKEN");
    }

    private void initUI() {
        // The access key is set on the class before the view is constructed.
        BDCloudVideoView.setAK(ak);

        mVV = new BDCloudVideoView(this);
        mVV.setOnPreparedListener(SingleVideoPlayActivity.this);
        mVV.setOnCompletionListener(SingleVideoPlayActivity.this);
        mVV.setOnErrorListener(SingleVideoPlayActivity.this);
        mVV.setOnInfoListener(this);
        mVV.setOnBufferingUpdateListener(this);
        mVV.setOnPlayerStateListener(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mViewHolder.addView(mVV, params);

        // The controller sends play, pause and seek requests to mVV, and reports position updates
        // back to this activity.
        mediaController.setMediaPlayerControl(mVV);
        mediaController.setOnPositionUpdateListener(this);

        mVV.setLogEnabled(false);

        mVV.setMaxProbeTime(6000);
        mVV.setTimeoutInUs(1000000);

        // A token that is null or empty falls back to the plain path.
        if(video_token != null && video_token.length() != 0) {
            mVV.setVideoPathWithToken(info.getUrl(), video_token);
        }else{
            mVV.setVideoPath(info.getUrl());
        }

        mVV.setVideoScalingMode(BDCloudVideoView.VIDEO_SCALING_MODE_SCALE_TO_FIT);


        mVV.showCacheInfo(true);

        initOtherUI();
    }

    private void initOtherUI(){
        ibBack = findViewById(R.id.ibtn_back);
        // A tap on rl_back is forwarded to ibBack, so both go to onBackPressed.
        ibBack.setOnClickListener(v -> SingleVideoPlayActivity.this.onBackPressed());
        rlback = findViewById(R.id.rl_back);
        rlback.setOnClickListener(v -> ibBack.performClick());
        TextView tvTitle = findViewById(R.id.tv_top_title);
        tvTitle.setText(info.getTitle());

        ibScreen = findViewById(R.id.ibtn_screen_control);
        // Toggles full screen by rotating the screen and moving headerBar and mediaController into
        // the other container pair.
        ibScreen.setOnClickListener(v -> {
            if(isFullScreen){
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                FullScreenUtils.toggleHideyBar(this);
                // The old containers are emptied first because Android refuses to add a view that
                // still has a parent.
                fullHeaderRl.removeAllViews();
                fullControllerRl.removeAllViews();
                normalHeaderRl.addView(headerBar);
                normalControllerRl.addView(mediaController);
                isFullScreen = false;
                ibScreen.setBackgroundResource(R.drawable.btn_to_fullscreen);
            }else{
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                FullScreenUtils.toggleHideyBar(this);
                normalHeaderRl.removeAllViews();
                normalControllerRl.removeAllViews();
                fullHeaderRl.addView(headerBar);
                fullControllerRl.addView(mediaController);
                isFullScreen = true;
                ibScreen.setBackgroundResource(R.drawable.btn_to_mini);
                // The auto-hide is scheduled only when entering full screen. In portrait the bars
                // stay visible.
                hideOuterAfterFiveSeconds();
            }
        });
        // The click runs once at startup while isFullScreen is false, so the activity always opens
        // in landscape full screen. After that the button is hidden.
        ibScreen.performClick();
        ibScreen.setVisibility(View.GONE);//隐藏全屏按钮
    }

    /**
     * Set only when onPause actually paused a playing video, and cleared again in onResume.
     */
    boolean isPausedByOnPause = false;
    @Override
    protected void onPause() {
        super.onPause();
        Logger.v(TAG, "onPause");
        if(mVV.isPlaying()) {
            // The position is truncated to seconds. For example, 12345 becomes 12, and onPrepared
            // later seeks to 12000.
            mLastPos = mVV.getCurrentPosition()/1000;
            isPausedByOnPause = true;
            // The pause is sent as a message, so it runs after onPause returns and goes through
            // the play button.
            mHandler.sendEmptyMessage(MY_UI_EVENT_PAUSE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.v(TAG, "onResume");
        if (isPausedByOnPause) {
            isPausedByOnPause = false;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.v(TAG, "onRestart");
        if(mVV != null)
            mVV.enterForeground();
    }

    @Override
    protected void onStop() {
        if(mVV != null){
            // The player is told it is going to the background before super.onStop runs.
            mVV.enterBackground();
        }
        super.onStop();
        Logger.v(TAG, "onStop");
        if(mVV.isPlaying()){
            mLastPos = mVV.getCurrentPosition()/1000;
            mHandler.sendEmptyMessage(MY_UI_EVENT_PAUSE);
        }
    }

    @Override
    protected void onDestroy() {
        // If the activity closes in full screen, the bars go back to their normal containers and
        // the orientation is reset before teardown.
        if(isFullScreen){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            FullScreenUtils.toggleHideyBar(this);
            fullHeaderRl.removeAllViews();
            fullControllerRl.removeAllViews();
            normalHeaderRl.addView(headerBar);
            normalControllerRl.addView(mediaController);
            isFullScreen = false;
        }

        if(mVV != null){
            // Playback is stopped before the player is released. Setting mVV to null makes the
            // null checks in onRestart and onBufferingUpdate skip it.
            mVV.stopPlayback();
            mVV.release();
        }
        mVV = null;

        if(mediaController != null){
            mediaController.release();
        }

        // Cancelling the timer stops a pending auto-hide from posting work to the UI after the
        // activity is gone.
        if(barTimer != null){
            barTimer.cancel();
        }

        Logger.v(TAG, "onDestroy");
        super.onDestroy();
    }

    /**
     * Acts only in full screen. Any pending auto-hide is cancelled, then the controller and header
     * visibility is toggled, and a new five-second hide is scheduled only when the bars are shown.
     */
    public void onClickEmptyArea(View view) {
        if(isFullScreen) {
            if (barTimer != null) {
                barTimer.cancel();
                barTimer = null;
            }
            if (mediaController != null) {
                if (mediaController.getVisibility() == View.VISIBLE) {
                    mediaController.hide();
                    headerBar.setVisibility(View.GONE);
                } else {
                    mediaController.show();
                    headerBar.setVisibility(View.VISIBLE);
                    hideOuterAfterFiveSeconds();
                }
            }
        }
    }

    /**
     * Does nothing outside full screen. Otherwise it replaces any previous timer, so only the
     * latest call hides the bars 5000 ms later.
     */
    private void hideOuterAfterFiveSeconds(){
        if(!isFullScreen){
            return;
        }
        if(barTimer != null){
            barTimer.cancel();
            barTimer = null;
        }
        barTimer = new Timer();
        barTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The mode may have changed during the five seconds, so it is checked again when
                // the timer fires.
                if(!isFullScreen){
                    return;
                }
                if(mediaController != null && mediaController.getMainThreadHandler() != null) {
                    // The TimerTask runs on the Timer's own thread, so the view changes are posted
                    // to the controller's main-thread handler.
                    mediaController.getMainThreadHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mediaController.hide();
                            headerBar.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }, 5000);
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer imp, int what, int extra) {
        return false;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {

    }

    @Override
    public void onPositionUpdate(long lastPosition) {

    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        Logger.v(TAG, "onCompletion");
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Restores the position saved in onPause or onStop, converting seconds back with *1000.
        // The value is then reset so a later prepare does not seek again.
        if(mLastPos > 0){
            mVV.seekTo(mLastPos * 1000);
            mLastPos = 0;
        }
        mVV.start();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if(mediaController != null){
            if(mVV != null) {
                // Converts the buffered percentage into a position for the controller. For
                // example, 40 percent of a duration of 90000 gives 36000.
                mediaController.onTotalCacheUpdate(percent * mVV.getDuration() / 100);
            }
        }
    }

    @Override
    public void onPlayerStateChanged(BDCloudVideoView.PlayerState playerState) {
        if(mediaController != null){
            // The controller re-reads the player's state on every change, whatever the new state
            // is.
            mediaController.changeState();
        }
    }
}
