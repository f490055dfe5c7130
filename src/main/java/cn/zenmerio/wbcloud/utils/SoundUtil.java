/*
 * Keeps one shared SoundPool preloaded with four feedback sounds and plays them scaled to the
 * current media volume. A separate static helper plays any raw sound once through its own
 * MediaPlayer. getInstance creates the pool on first use and keeps the context from that first
 * call.
 */
package cn.zenmerio.wbcloud.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import cn.zenmerio.wbcloud.R;

import java.util.HashMap;
import java.util.Map;

public class SoundUtil {
    public static final Integer KEY_OUTPUT_SUCCESS = 1;

    public static final Integer KEY_INPUT_SUCCESS = 2;

    public static final Integer KEY_OUTPUT_FAIL = 3;

    public static final Integer KEY_INPUT_FAIL = 4;

    private static SoundUtil instance = null;

    private SoundPool soundPool;
    private Map<Integer, Integer> soundMap;
    private Context mContext;


    public static SoundUtil getInstance(Context context) {
        // The lock lets only one caller build the instance; later calls get that instance whatever
        // context they pass.
        synchronized (SoundUtil.class) {
            if (instance == null) {
                instance = new SoundUtil(context);
            }
        }
        return instance;
    }

    private SoundUtil(Context context) {
        mContext = context;
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 1);
        soundMap = new HashMap<>();
        soundMap.put(KEY_OUTPUT_SUCCESS, soundPool.load(mContext, R.raw.output_success, 1));
        soundMap.put(KEY_INPUT_SUCCESS, soundPool.load(mContext, R.raw.input_success, 1));
        soundMap.put(KEY_OUTPUT_FAIL, soundPool.load(mContext, R.raw.output_fail, 1));
        soundMap.put(KEY_INPUT_FAIL, soundPool.load(mContext, R.raw.input_fail, 1));
    }

    /**
     * number is SoundPool's loop count: 0 plays once, -1 repeats forever, and n plays n + 1 times.
     * soundID must be one of the key constants, since an unknown key has no entry in the map.
     */
    public void play(int soundID, int number) {

        AudioManager am;
        float audioMaxVolume;
        float volumeCurrent;
        float volumeRatio;

        am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        audioMaxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volumeCurrent = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Example: a media volume of 6 out of a maximum of 15 gives 0.4 on both channels.
        volumeRatio = volumeCurrent / audioMaxVolume;
        soundPool.play(soundMap.get(soundID), volumeRatio, volumeRatio,1, number, 1);
    }

    public static void playClockSuccess(Context mContext, int soundId){
        // create returns the player already prepared, so it can start at once.
        MediaPlayer mp = MediaPlayer.create(mContext, soundId);
        mp.start();
        // The player is released in the completion callback, so each call uses its own player and
        // frees it after one play.
        mp.setOnCompletionListener(mediaPlayer -> {
            mediaPlayer.stop();
            mediaPlayer.release();
        });
    }
}
