/*
 * Plays four short feedback sounds through a single-stream SoundPool. loadCrkRes must run before
 * play, since play ignores keys missing from the map. release frees the pool, and the helper is
 * not used after that.
 */
package cn.zenmerio.wbcloud.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import androidx.annotation.IntDef;

import cn.zenmerio.wbcloud.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SoundPoolHelper {

    public static final int KEY_OUTPUT_SUCCESS = 1;

    public static final int KEY_INPUT_SUCCESS = 2;

    public static final int KEY_OUTPUT_FAIL = 3;

    public static final int KEY_INPUT_FAIL = 4;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {KEY_OUTPUT_SUCCESS, KEY_INPUT_SUCCESS, KEY_OUTPUT_FAIL, KEY_INPUT_FAIL})
    public @interface SOUND_TYPE {
    }

    private SoundPool soundPool;
    /**
     * Maps each key constant to the sound ID that SoundPool.load returned for its resource.
     */
    private Map<Integer, Integer> soundMap;

    public SoundPoolHelper() {
        // Only one stream plays at a time.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 1);
        soundMap = new HashMap<>();
    }

    public SoundPoolHelper loadCrkRes(Context mContext) {
        // Loading is asynchronous, so a sound played right after this call may not be ready yet.
        soundMap.put(KEY_OUTPUT_SUCCESS, soundPool.load(mContext, R.raw.output_success, 1));
        soundMap.put(KEY_INPUT_SUCCESS, soundPool.load(mContext, R.raw.input_success, 1));
        soundMap.put(KEY_OUTPUT_FAIL, soundPool.load(mContext, R.raw.output_fail, 1));
        soundMap.put(KEY_INPUT_FAIL, soundPool.load(mContext, R.raw.input_fail, 1));
        return this;
    }

    public void play(@SOUND_TYPE int key, boolean continuity) {
        if (soundMap.containsKey(key)) {
            // Full volume on both channels; a loop value of -1 repeats until stopped, and 0 plays
            // once.
            soundPool.play(soundMap.get(key), 1, 1, 1, continuity ? -1 : 0, 1);
        }
    }

    public void release() {
        if (soundPool != null) {
            soundPool.release();
        }
    }
}
