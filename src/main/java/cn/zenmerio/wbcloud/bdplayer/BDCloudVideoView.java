/*
 * Wraps one MediaPlayer behind a view that screens drive with setVideoPath, start, pause, seekTo
 * and stopPlayback. Every setVideoPath throws away the old player and prepares a new one at once.
 * Start and seek calls made before it is prepared are stored in mStartWhenPrepared and
 * mSeekWhenPrepared and replayed in onPrepared. The private MediaPlayer listeners move
 * mCurrentState through PlayerState and forward each event to the screen's listener, passing
 * mPlayerHandle in place of the real player. Surface callbacks attach and detach the display on
 * their own, and onMeasure sizes the surface from the video size those callbacks record.
 */
package cn.zenmerio.wbcloud.bdplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.baidu.cloud.media.player.IMediaPlayer;

import java.io.IOException;

/**
 * The video player view. It keeps the API the screens were written against (the Baidu cloud
 * player's view), but plays through android.media.MediaPlayer on a SurfaceView and reports
 * through the IMediaPlayer listener interfaces.
 *
 * The player is prepared as soon as a path is set; the surface is attached whenever it exists,
 * so preparing never waits for the surface. Listeners are called on the main thread.
 */
public class BDCloudVideoView extends FrameLayout implements SurfaceHolder.Callback {

    private static final String TAG = "BDCloudVideoView";

    /** Scaling mode: the whole picture is shown inside the view, keeping its aspect ratio. */
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT = 1;
    /** Scaling mode: the view is filled, keeping the aspect ratio and cropping what spills over. */
    public static final int VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING = 2;

    /**
     * PREPARED, PLAYING, PAUSED and COMPLETED count as playback states in isInPlaybackState. In
     * IDLE, PREPARING and ERROR, player calls are held back or ignored.
     */
    public enum PlayerState {
        IDLE, PREPARING, PREPARED, PLAYING, PAUSED, COMPLETED, ERROR
    }

    /**
     * Called synchronously from setCurrentState each time the state actually changes, never for a
     * repeat of the current state.
     */
    public interface OnPlayerStateListener {
        void onPlayerStateChanged(PlayerState playerState);
    }

    /** The access key of the cloud account; kept for the token path, MediaPlayer needs none. */
    private static String sAccessKey;

    /**
     * Static, so one key is shared by every instance of the view.
     */
    public static void setAK(String ak) {
        sAccessKey = ak;
    }

    /** The IMediaPlayer handed to the listeners: it stands for this view's player. */
    private final IMediaPlayer mPlayerHandle = new PlayerHandle();

    private final SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    private MediaPlayer mMediaPlayer;
    private String mVideoPath;

    private PlayerState mCurrentState = PlayerState.IDLE;
    /** Whether start() was asked for; it is honoured once the player is prepared. */
    private boolean mStartWhenPrepared;
    /**
     * 0 means no pending seek; onPrepared then skips the seek, which leaves the player at its
     * start anyway.
     */
    private int mSeekWhenPrepared;
    /** Set by enterBackground when it paused a playing video, so enterForeground resumes it. */
    private boolean mPausedInBackground;

    /**
     * 0 until the player reports a size; while either is 0, onMeasure leaves the surface at the
     * view's full size.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    private boolean mLogEnabled = true;
    private int mMaxProbeTime;
    private int mTimeoutInUs;
    /**
     * Only VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING changes onMeasure; any other value is
     * treated as fit.
     */
    private int mVideoScalingMode = VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private boolean mShowCacheInfo;

    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private IMediaPlayer.OnErrorListener mOnErrorListener;
    private IMediaPlayer.OnInfoListener mOnInfoListener;
    private IMediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnPlayerStateListener mOnPlayerStateListener;

    /**
     * Only a Context constructor exists, so the view is created in code rather than inflated from
     * XML. The surface callback is registered here so surfaceCreated can hand the holder to
     * whichever player exists then.
     */
    public BDCloudVideoView(Context context) {
        super(context);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    // region settings

    public void setLogEnabled(boolean enabled) {
        // Turns off only the debug messages sent through log(); the Log.w warnings on errors are
        // always written.
        mLogEnabled = enabled;
    }

    public void setMaxProbeTime(int maxProbeTimeMs) {
        mMaxProbeTime = maxProbeTimeMs;
    }

    public void setTimeoutInUs(int timeoutInUs) {
        mTimeoutInUs = timeoutInUs;
    }

    public void showCacheInfo(boolean show) {
        mShowCacheInfo = show;
    }

    /**
     * VIDEO_SCALING_MODE_SCALE_TO_FIT (1) or VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING (2).
     */
    public void setVideoScalingMode(int mode) {
        mVideoScalingMode = mode;
        // Re-runs onMeasure so the surface is resized for the new mode right away.
        requestLayout();
    }

    // endregion

    // region listeners

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        // Each listener may be null, since the forwarding code checks before calling; a later set
        // replaces the earlier one.
        mOnPreparedListener = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener l) {
        mOnBufferingUpdateListener = l;
    }

    public void setOnPlayerStateListener(OnPlayerStateListener l) {
        mOnPlayerStateListener = l;
    }

    // endregion

    /**
     * Sets the video and starts preparing it. The prepared listener fires when it can play.
     */
    public void setVideoPath(String path) {
        mVideoPath = path;
        // Pending start and seek are cleared so a request made for the previous video does not
        // carry over. A start() meant for this video must come after this call.
        mStartWhenPrepared = false;
        mSeekWhenPrepared = 0;
        openVideo();
    }

    /**
     * Sets a video that needs the cloud token: the token goes with the URL as its "token" query
     * parameter. An empty token plays the plain path.
     */
    public void setVideoPathWithToken(String url, String token) {
        if (TextUtils.isEmpty(token)) {
            setVideoPath(url);
            return;
        }
        // A path with no '?' gets '?token=', and one that already has a query gets '&token='.
        // Uri.encode percent-escapes characters such as '&' or '=' in the token so it stays one
        // parameter.
        String separator = url.contains("?") ? "&" : "?";
        setVideoPath(url + separator + "token=" + Uri.encode(token));
    }

    public PlayerState getCurrentPlayerState() {
        return mCurrentState;
    }

    public void start() {
        // In a playback state the player starts now, including COMPLETED, where MediaPlayer plays
        // again from the beginning. Otherwise the request is remembered and onPrepared honours it.
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mStartWhenPrepared = false;
            setCurrentState(PlayerState.PLAYING);
        } else {
            mStartWhenPrepared = true;
        }
    }

    public void pause() {
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setCurrentState(PlayerState.PAUSED);
        }
        // Cleared in every case, so pause() before preparing finishes cancels an earlier start()
        // request while the state stays PREPARING.
        mStartWhenPrepared = false;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    /** The position in ms, 0 before the video is prepared. */
    public int getCurrentPosition() {
        return isInPlaybackState() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /** The duration in ms, 0 before the video is prepared (or for a live stream). */
    public int getDuration() {
        if (!isInPlaybackState()) {
            return 0;
        }
        // MediaPlayer returns -1 when no duration is known; Math.max turns that into 0.
        return Math.max(mMediaPlayer.getDuration(), 0);
    }

    /** Seeks to msec; before the video is prepared the seek is kept and done on prepare. */
    public void seekTo(int msec) {
        // onPrepared replays a stored seek through this branch, which is where the stored value is
        // cleared.
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    /** Stops and frees the player; a later setVideoPath starts over. */
    public void stopPlayback() {
        // With no player nothing changes, state included, so a second call does nothing.
        if (mMediaPlayer != null) {
            // MediaPlayer.stop is valid only once prepared, so a player still preparing or in
            // error goes straight to release.
            if (isInPlaybackState()) {
                mMediaPlayer.stop();
            }
            releasePlayer();
            mStartWhenPrepared = false;
            setCurrentState(PlayerState.IDLE);
        }
    }

    /** Frees the player and detaches from the surface for good. */
    public void release() {
        stopPlayback();
        // Once the callback is removed, surfaceCreated no longer fires and mSurfaceHolder stays
        // null, so a player opened later would get no display. Call this only when the view is
        // finished with.
        mSurfaceView.getHolder().removeCallback(this);
        mSurfaceHolder = null;
    }

    /** The screen went to the background: a playing video is paused. */
    public void enterBackground() {
        // Only a video that is actually playing sets the flag, so one the user had paused stays
        // paused when the screen returns.
        if (isPlaying()) {
            pause();
            mPausedInBackground = true;
        }
    }

    /** The screen is back: the video paused by enterBackground plays on. */
    public void enterForeground() {
        // The flag is cleared before start(), so repeated calls resume only once. If the player is
        // not prepared by then, start() just records the request.
        if (mPausedInBackground) {
            mPausedInBackground = false;
            start();
        }
    }

    /**
     * A non-null player alone is not enough: after a failed open the player remains but the state
     * is ERROR.
     */
    private boolean isInPlaybackState() {
        return mMediaPlayer != null
                && mCurrentState != PlayerState.IDLE
                && mCurrentState != PlayerState.PREPARING
                && mCurrentState != PlayerState.ERROR;
    }

    private void openVideo() {
        // The previous player is always released first, so at most one MediaPlayer exists. An
        // empty path ends here in IDLE with no player.
        releasePlayer();
        if (TextUtils.isEmpty(mVideoPath)) {
            setCurrentState(PlayerState.IDLE);
            return;
        }
        // Size is zeroed so the surface returns to full size until the new video reports its own,
        // and a background pause left from the old video is forgotten.
        mVideoWidth = 0;
        mVideoHeight = 0;
        mPausedInBackground = false;
        mMediaPlayer = new MediaPlayer();
        // All listeners are set before prepareAsync so no early event is missed.
        mMediaPlayer.setOnPreparedListener(mPreparedListener);
        mMediaPlayer.setOnCompletionListener(mCompletionListener);
        mMediaPlayer.setOnErrorListener(mErrorListener);
        mMediaPlayer.setOnInfoListener(mInfoListener);
        mMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
        mMediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
        try {
            mMediaPlayer.setDataSource(mVideoPath);
            // Without a surface the player prepares anyway; surfaceCreated attaches the display
            // when it appears.
            if (mSurfaceHolder != null) {
                mMediaPlayer.setDisplay(mSurfaceHolder);
            }
            log("prepare " + mVideoPath + " (ak set: " + !TextUtils.isEmpty(sAccessKey)
                    + ", max probe " + mMaxProbeTime + " ms, timeout " + mTimeoutInUs
                    + " us, cache info " + mShowCacheInfo + ")");
            // prepareAsync returns at once and the prepared callback is posted to this thread's
            // looper, so it cannot run before the state is set to PREPARING below.
            mMediaPlayer.prepareAsync();
            setCurrentState(PlayerState.PREPARING);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.w(TAG, "Unable to open " + mVideoPath, e);
            // A failure goes through the same handler as a playback error: state ERROR and the
            // screen's error listener called with MEDIA_ERROR_UNKNOWN and extra 0. The player
            // object is kept until the next open or stopPlayback.
            mErrorListener.onError(mMediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            // reset before release brings the player back to idle, and the field is nulled so
            // later calls see no player.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    private void setCurrentState(PlayerState state) {
        // Repeats are dropped, so the state listener hears each transition once; start() called
        // twice in a row reports PLAYING once.
        if (mCurrentState == state) {
            return;
        }
        mCurrentState = state;
        log("state " + state);
        if (mOnPlayerStateListener != null) {
            mOnPlayerStateListener.onPlayerStateChanged(state);
        }
    }

    private void log(String msg) {
        if (mLogEnabled) {
            Log.d(TAG, msg);
        }
    }

    private final MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // State is set first so the seek and start below see a prepared player; seekTo
            // therefore acts at once instead of storing the value again.
            setCurrentState(PlayerState.PREPARED);
            mVideoWidth = mp.getVideoWidth();
            mVideoHeight = mp.getVideoHeight();
            requestLayout();
            if (mSeekWhenPrepared != 0) {
                seekTo(mSeekWhenPrepared);
            }
            // The stored request is read before the screen's listener runs, because a start() from
            // that listener clears mStartWhenPrepared.
            boolean startWhenPrepared = mStartWhenPrepared;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mPlayerHandle);
            }
            // start() asked for before preparing is honoured unless the listener already started.
            if (startWhenPrepared && mCurrentState == PlayerState.PREPARED) {
                start();
            }
        }
    };

    private final MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            setCurrentState(PlayerState.COMPLETED);
            // Any stored start request is dropped at completion.
            mStartWhenPrepared = false;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mPlayerHandle);
            }
        }
    };

    private final MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.w(TAG, "Error: " + what + "," + extra);
            setCurrentState(PlayerState.ERROR);
            mStartWhenPrepared = false;
            if (mOnErrorListener != null) {
                mOnErrorListener.onError(mPlayerHandle, what, extra);
            }
            // Handled here, so MediaPlayer does not also report a completion.
            return true;
        }
    };

    private final MediaPlayer.OnInfoListener mInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            // Returns false when no screen listener is set, so MediaPlayer treats the info as not
            // handled.
            return mOnInfoListener != null && mOnInfoListener.onInfo(mPlayerHandle, what, extra);
        }
    };

    private final MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener =
            new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (mOnBufferingUpdateListener != null) {
                mOnBufferingUpdateListener.onBufferingUpdate(mPlayerHandle, percent);
            }
        }
    };

    private final MediaPlayer.OnVideoSizeChangedListener mSizeChangedListener =
            new MediaPlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            // The new size triggers a re-measure, so the surface follows resolution changes during
            // playback.
            mVideoWidth = width;
            mVideoHeight = height;
            requestLayout();
        }
    };

    // region surface

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder is kept so a player created later can attach in openVideo; an existing player
        // attaches now.
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The display is detached so the player never draws to a destroyed surface. The player
        // keeps its state and is attached again in surfaceCreated.
        mSurfaceHolder = null;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    /**
     * Sizes the surface to the video's aspect ratio: inside the view for SCALE_TO_FIT, covering
     * it (the overflow is clipped) for SCALE_TO_FIT_WITH_CROPPING. The surface is centred.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sizes this view and measures the surface to fill it; the surface is then
        // measured again only when a video size is known.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // With no video size or a zero-size view, the surface keeps the full size from
        // super.onMeasure.
        if (mVideoWidth <= 0 || mVideoHeight <= 0 || width <= 0 || height <= 0) {
            return;
        }
        // Cross-multiplying compares the width/height ratios without division, and long keeps
        // products of large sizes from overflowing int.
        boolean viewIsWider = (long) width * mVideoHeight > (long) height * mVideoWidth;
        boolean crop = mVideoScalingMode == VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING;
        int surfaceWidth = width;
        int surfaceHeight = height;
        // Fit with a wider view, or crop with a narrower one, keeps the height and derives the
        // width. Example: view 1080x1920 and video 1920x1080 is not wider; fit gives 1080x607
        // (1080*1080/1920), crop gives 3413x1920 (1920*1920/1080).
        if (viewIsWider != crop) {
            surfaceWidth = (int) ((long) height * mVideoWidth / mVideoHeight);
        } else {
            surfaceHeight = (int) ((long) width * mVideoHeight / mVideoWidth);
        }
        // EXACTLY forces that size, and the child's Gravity.CENTER layout params centre it, so a
        // crop spills evenly over both sides.
        mSurfaceView.measure(MeasureSpec.makeMeasureSpec(surfaceWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(surfaceHeight, MeasureSpec.EXACTLY));
    }

    // endregion

    /**
     * The player as the listeners see it. The screens only receive it, they never call into it.
     */
    private static final class PlayerHandle implements IMediaPlayer {
    }
}
