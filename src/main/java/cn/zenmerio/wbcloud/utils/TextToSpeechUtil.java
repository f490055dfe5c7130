/*
 * Wraps one shared TextToSpeech engine that speaks Chinese text. The engine starts asynchronously.
 * onInit sets success only when the engine is ready and Chinese is usable, and playText speaks
 * only while success holds. stopPlay shuts the engine down and drops the instance, so the next
 * getInstance builds a new one.
 */
package cn.zenmerio.wbcloud.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import java.util.Locale;

public class TextToSpeechUtil {

    private TextToSpeech mTextToSpeech;

    private Context mContext;

    private boolean success;

    private static TextToSpeechUtil instance;


    public static TextToSpeechUtil getInstance(Context context) {
        synchronized (TextToSpeechUtil.class) {
            if (instance == null) {
                instance = new TextToSpeechUtil(context);
            }
        }
        return instance;
    }

    private TextToSpeechUtil(Context context) {
        // Using the application context keeps the singleton from holding on to an activity.
        mContext = context.getApplicationContext();
        mTextToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    success = true;

                    //设置播报语言
                    int result = mTextToSpeech.setLanguage(Locale.CHINA);
                    //判断是否支持语言
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Toast.makeText(mContext, "系统不支持中文播报", Toast.LENGTH_SHORT).show();
                        // A failed language setup also clears success, so playText refuses to
                        // speak.
                        success = false;
                    }
                }
            }
        });
    }

    /**
     * 播放
     */
    public void playText(String text) {
        // Text sent before onInit arrives, or after a failed start, is not queued but dropped with
        // a toast. QUEUE_FLUSH below cuts off any speech still playing, and a rate of 0.8 is
        // slower than the normal 1.0.
        if (!success) {
            Toast.makeText(mContext, "TextToSpeech未初始化成功", Toast.LENGTH_SHORT).show();
            return;
        }
        //音调
        mTextToSpeech.setPitch(1.0f);
        //语速
        mTextToSpeech.setSpeechRate(0.8f);
        //播放
        mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            // shutdown frees the engine, which cannot speak again after it, so the next
            // getInstance starts a new one.
            mTextToSpeech.shutdown();
            // Clearing success makes a later playText on this old instance show the toast instead
            // of using the shut-down engine.
            success = false;
            instance = null;
        }
    }
}
