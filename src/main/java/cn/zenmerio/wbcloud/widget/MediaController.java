/*
 * Keeps a play bar in step with one BDCloudVideoView. changeState reads the player's state and
 * sets the button, seek bar and texts. It also starts or stops a self-reposting runnable on the
 * main looper that calls updateProgress every 500 ms. mUpdating ensures only one such runnable is
 * queued, and mDragging keeps updates from moving the thumb while the user holds it. Call
 * setMediaPlayerControl once the player exists, changeState after each state change of the player,
 * and release when done, which drops the player and every message on the handler.
 */
package cn.zenmerio.wbcloud.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.zenmerio.wbcloud.bdplayer.BDCloudVideoView;
import cn.zenmerio.wbcloud.databinding.BarSimpleMediaControllerBinding;

import java.util.Locale;

/**
 * The play bar under the video: a play/pause button, the position, a seek bar and the duration.
 * While the video plays it refreshes every half second and reports the position to its
 * OnPositionUpdateListener. Dragging the seek bar seeks the player; the screen's listener decides
 * what it allows (it may seek back).
 */
public class MediaController extends RelativeLayout {

    public interface OnPositionUpdateListener {
        void onPositionUpdate(long positionMs);
    }

    private static final long UPDATE_INTERVAL_MS = 500;

    /**
     * Bound to the main looper, so the update runnable and the views it touches always run on the
     * UI thread, whatever thread posts.
     */
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    private ImageButton mBtnPlay;
    private SeekBar mSeekBar;
    private TextView mTvPosition;
    private TextView mTvDuration;

    private BDCloudVideoView mPlayer;
    private OnPositionUpdateListener mOnPositionUpdateListener;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; updateProgress then leaves the
     * thumb and position text to the user.
     */
    private boolean mDragging;
    /**
     * True while an update is queued or running; startUpdating posts only when it is false, so
     * repeated changeState calls never queue a second runnable.
     */
    private boolean mUpdating;

    private final Runnable mUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            // The player stopped between two ticks; clearing the flag lets the next startUpdating
            // post again.
            if (mPlayer == null || !mPlayer.isPlaying()) {
                mUpdating = false;
                return;
            }
            long position = updateProgress();
            if (mOnPositionUpdateListener != null) {
                mOnPositionUpdateListener.onPositionUpdate(position);
            }
            // The listener may have released the player or paused it.
            if (mUpdating && mPlayer != null && mPlayer.isPlaying()) {
                // If the listener called stopUpdating, mUpdating is now false, but removeCallbacks
                // cannot pull this run out while it executes, so only this check keeps it from
                // posting itself again.
                mMainThreadHandler.postDelayed(this, UPDATE_INTERVAL_MS);
            } else {
                mUpdating = false;
            }
        }
    };

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BarSimpleMediaControllerBinding binding =
                BarSimpleMediaControllerBinding.inflate(LayoutInflater.from(context), this, true);
        mBtnPlay = binding.btnPlay;
        mSeekBar = binding.seekbar;
        mTvPosition = binding.tvPosition;
        mTvDuration = binding.tvDuration;

        mBtnPlay.setOnClickListener(v -> togglePlay());
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // During a drag only the position text follows the thumb; the player seeks once,
                // when the finger lifts in onStopTrackingTouch.
                if (fromUser) {
                    mTvPosition.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                if (mPlayer != null) {
                    mPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
        // With no player yet, this shows the idle bar: 00:00 texts, a zeroed seek bar and both
        // controls disabled.
        changeState();
    }

    public void setMediaPlayerControl(BDCloudVideoView player) {
        mPlayer = player;
        changeState();
    }

    public void setOnPositionUpdateListener(OnPositionUpdateListener listener) {
        mOnPositionUpdateListener = listener;
    }

    /** Toggles play/pause as a tap on the play button does. */
    public void playButtonPerformClick() {
        mBtnPlay.performClick();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Brings the bar in line with the player: button icon, seek bar, texts, and the periodic
     * update, which runs only while the video plays.
     */
    public void changeState() {
        BDCloudVideoView.PlayerState state =
                mPlayer == null ? BDCloudVideoView.PlayerState.IDLE : mPlayer.getCurrentPlayerState();
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mBtnPlay.setImageResource(playing ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
        boolean ready = state != BDCloudVideoView.PlayerState.IDLE
                && state != BDCloudVideoView.PlayerState.PREPARING
                && state != BDCloudVideoView.PlayerState.ERROR;
        // The button stays usable while PREPARING, though the seek bar does not; IDLE and ERROR
        // disable both and zero both progress values, so a stale position never shows.
        mBtnPlay.setEnabled(ready || state == BDCloudVideoView.PlayerState.PREPARING);
        mSeekBar.setEnabled(ready);
        if (!ready) {
            mSeekBar.setProgress(0);
            mSeekBar.setSecondaryProgress(0);
        }
        // The texts are set now rather than on the first tick 500 ms later.
        updateProgress();
        if (playing) {
            startUpdating();
        } else {
            stopUpdating();
        }
    }

    /** The buffered part of the video, in ms, shown as the seek bar's secondary progress. */
    public void onTotalCacheUpdate(long cacheMs) {
        // The seek bar's max is the duration in ms, so a cache size in ms lands on the same scale.
        mSeekBar.setSecondaryProgress((int) cacheMs);
    }

    public Handler getMainThreadHandler() {
        return mMainThreadHandler;
    }

    /** Stops the updates and lets go of the player. */
    public void release() {
        stopUpdating();
        // This clears everything on the handler, including anything callers posted through
        // getMainThreadHandler.
        mMainThreadHandler.removeCallbacksAndMessages(null);
        mPlayer = null;
    }

    private void togglePlay() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        // Refreshes the icon and starts or stops the updates to match the new state.
        changeState();
    }

    private void startUpdating() {
        if (!mUpdating) {
            mUpdating = true;
            // The first tick comes after one interval, not at once; changeState has already drawn
            // the current position.
            mMainThreadHandler.postDelayed(mUpdateRunnable, UPDATE_INTERVAL_MS);
        }
    }

    private void stopUpdating() {
        mUpdating = false;
        // removeCallbacks drops a queued run; a run already executing is stopped by the cleared
        // flag instead.
        mMainThreadHandler.removeCallbacks(mUpdateRunnable);
    }

    /**
     * Shows the player's position and duration; returns the position in ms.
     */
    private long updateProgress() {
        if (mPlayer == null) {
            mTvPosition.setText(formatTime(0));
            mTvDuration.setText(formatTime(0));
            return 0;
        }
        int position = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        // Until the duration is known (0 or less), the seek bar keeps its old max.
        if (duration > 0) {
            mSeekBar.setMax(duration);
        }
        if (!mDragging) {
            mSeekBar.setProgress(position);
            mTvPosition.setText(formatTime(position));
        }
        mTvDuration.setText(formatTime(duration));
        return position;
    }

    /** 75000 ms → "01:15"; an hour or more → "1:02:03". */
    private static String formatTime(long ms) {
        // Negative input shows as 00:00, and seconds are cut, not rounded: 59999 ms is 59 s,
        // "00:59"; Locale.US keeps the digits ASCII.
        long totalSeconds = Math.max(ms, 0) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds / 60 % 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
