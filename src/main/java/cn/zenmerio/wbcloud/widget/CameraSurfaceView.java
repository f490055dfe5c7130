/*
 * Ties the camera to this view's drawing surface. The constructor registers the view as its own
 * holder's callback. Once the surface exists, surfaceCreated opens the camera through the shared
 * CameraInterface instance and starts preview on the holder. surfaceDestroyed stops the camera
 * again.
 */
package cn.zenmerio.wbcloud.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.zenmerio.wbcloud.widget.camera.CameraInterface;

import com.orhanobut.logger.Logger;

public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraSurfaceView";

    SurfaceHolder mSurfaceHolder;
    Context mContext;
    CameraInterface mCameraInterface;

    /**
     * SurfaceView初始化
     */
    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        /**
         * 获取SurfaceHolder对象,并且添加回调接口
         */
        mSurfaceHolder = getHolder();
        // Pixels not drawn by the preview are left fully transparent.
        mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT); //translucent半透明 transparent透明
        // Marks the surface as fed by buffers pushed from outside, as camera preview does; newer
        // platform versions set this by themselves and ignore the call.
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // Without this registration none of the three callbacks below fire, so the camera would
        // never open.
        mSurfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        /**
         * 当surfaceView的状态创建完成后调用
         * 打开摄像头、开启预览
         */
        Logger.i(TAG, "surfaceCreated...");
        // The camera must be opened before preview can start on it; the preview is given this
        // view's holder, so frames are drawn into this view.
        CameraInterface.getInstance().doOpenCamera();
        CameraInterface.getInstance().doStartPreview(holder, 0.75f, 320);
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Only logs: a size or format change leaves the preview as it was started in
        // surfaceCreated.
        Logger.i(TAG, "surfaceChanged...");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Logger.i(TAG, "surfaceDestroyed...");
        /**
         * surface销毁时停止摄像头
         */
        CameraInterface.getInstance().doStopCamera();
    }

    /**
     * Returns the holder obtained in the constructor.
     */
    public SurfaceHolder getSurfaceHolder() {
        return mSurfaceHolder;
    }
}
