/*
 * Counts down on screen and then takes a picture through the CameraInterface singleton, returning
 * the outcome to the calling screen. initData sizes the preview surface to a 4:3 box that fits the
 * screen. A thread started in onStart posts one AUTO_TAKE_PHOTO message per second to mHandler,
 * whose autoTakePhoto shows the seconds left and, at zero, sets stopThread and starts the shot.
 * The result comes back through cameraTakePhoto, which puts it on the intent and finishes. The
 * static VideoPlayActivity.isFullScreen flag decides both the requested orientation and whether
 * the preview box is turned to portrait.
 */
package cn.zenmerio.wbcloud.modules;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.widget.CameraSurfaceView;
import cn.zenmerio.wbcloud.widget.camera.CameraInterface;
import cn.zenmerio.wbcloud.widget.camera.DisplayUtil;

import com.orhanobut.logger.Logger;

public class CameraActivity extends XActivity implements CameraInterface.CameraTakePhotoCallback {

    /**
     * 自动拍照
     */
    public static final int AUTO_TAKE_PHOTO = 888;

    private static final String TAG = "CameraActivity";
    private TextView tv_message;
    private TextView tv_time;
    /**
     * 摄像头预览视图
     */
    CameraSurfaceView surfaceView = null;
    /**
     * 定时倒计时
     */
    private int cameratime = 8;
    /**
     * Written on the main thread and read by the counting thread, hence volatile; it is never
     * reset, so after it turns true a new onStart thread exits at its first check.
     */
    volatile boolean stopThread = false;
    private Thread countThread;

    @Override
    public int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initUI();
        initViewParams();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.v(TAG,"横屏isFullScreen=="+VideoPlayActivity.isFullScreen);
        if (VideoPlayActivity.isFullScreen) {
            //横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else{
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void initUI() {
        surfaceView = findViewById(R.id.camera_surfaceview);
        tv_message = findViewById(R.id.tv_message);
        tv_time = findViewById(R.id.tv_time);
    }

    /**
     * 根据手机分辨率，设置预览分辨率
     */
    private void initViewParams() {
        ViewGroup.LayoutParams params = surfaceView.getLayoutParams();
        Point p = DisplayUtil.getScreenMetrics(this);
        // Height is the screen's y and width is 1.33 times that, for a 4:3 box; for example,
        // y=1080 gives a width of 1436, which is kept if x is 1920.
        params.width = (int) (p.y * 1.33);
        params.height = p.y;
        // If the box is wider than the screen, width is capped to x and height becomes 0.75 x; for
        // example, x=1080 and y=1920 give 2553, so the box becomes 1080 by 810.
        if (params.width > p.x) {
            params.width = p.x;
            params.height = (int) (p.x * 0.75);
        }
        // Outside full screen, width and height are swapped, so 1080 by 810 becomes 810 by 1080.
        if (!VideoPlayActivity.isFullScreen) {
            int t = params.width;
            params.width = params.height;
            params.height = t;
        }
        surfaceView.setLayoutParams(params);
    }

    private void autoTakePhoto() {
        // Ticks show 8 down to 1, and the ninth tick, about nine seconds after onStart, finds 0
        // and shoots. The decrement then leaves -1, so a tick still in flight matches neither
        // branch and does not shoot twice.
        if (cameratime == 0) {
            // The counting loop ends at its next check; any message it sends before then only
            // meets cameratime below zero.
            stopThread = true;
            CameraInterface.getInstance().doTakePicture(this);
            tv_message.setText("");
            tv_time.setText("拍照中...");
        } else if (cameratime > 0) {
            tv_time.setText("" + cameratime);
        }
        cameratime--;
    }

    @Override
    protected void onStart() {
        super.onStart();
        //开启线程，定时1S操作任务
        countThread = new Thread() {
            @Override
            public void run() {
                // Each loop sleeps one second and then posts one tick, so the countdown runs on
                // the main thread through mHandler.
                while (!stopThread) {
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        // Stopped with the screen; onStart counts on with a new thread.
                        return;
                    }
                    mHandler.sendEmptyMessage(AUTO_TAKE_PHOTO);
                }
            }
        };
        countThread.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The countdown pauses while the screen is hidden.
        countThread.interrupt();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a counting thread that is still running at its next check.
        stopThread = true;
    }

    /**
     * 拍照结果回调
     */
    @Override
    public void cameraTakePhoto(boolean isSuccess, String filePath) {
        if (isSuccess) {
            tv_time.setText("拍照成功");
        } else {
            tv_time.setText("拍照失败");
        }
        // The result goes back on the intent that started this activity: a boolean under result
        // and the path under filePath, with result code 888 instead of RESULT_OK.
        Intent intent = getIntent();
        intent.putExtra("result", isSuccess);
        intent.putExtra("filePath", filePath);
        setResult(AUTO_TAKE_PHOTO, intent);
        finish();
    }

    /**
     * Created with the looper of the thread that builds the activity, so autoTakePhoto, which
     * changes views, runs there and not on the counting thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AUTO_TAKE_PHOTO:
                    autoTakePhoto();
                    break;
            }
        }
    };

    /**
     * super is not called, so the back key does nothing; the screen stays until cameraTakePhoto
     * calls finish.
     */
    @Override
    public void onBackPressed() {
        // 拍照过程中屏蔽返回键
    }
}
