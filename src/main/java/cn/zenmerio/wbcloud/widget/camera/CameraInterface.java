/*
 * Holds the camera state for the photo screen, and every call goes through the one INSTANCE. The
 * expected order is doOpenCamera, doStartPreview with a ready surface, doTakePicture, then
 * doStopCamera. Each step returns quietly when the one before it failed, since mCamera, mCameraId
 * and mPreviewing carry the state between them. doStartPreview picks preview and picture sizes of
 * the wanted shape through chooseSize and turns both preview and JPEG for the surface's
 * orientation. Errors are logged, not thrown.
 */
package cn.zenmerio.wbcloud.widget.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import cn.zenmerio.mvplibrary.kit.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * The one camera of the photo screen (android.hardware.Camera): open, preview on a surface, take
 * one JPEG picture into a new image file, stop. The front camera is used when there is one,
 * since the photo is of the person studying.
 */
public class CameraInterface {

    private static final String TAG = "CameraInterface";
    /** Two ratios closer than this count as the same shape. */
    private static final float RATIO_TOLERANCE = 0.05f;

    public interface CameraTakePhotoCallback {
        void cameraTakePhoto(boolean isSuccess, String filePath);
    }

    private static final CameraInterface INSTANCE = new CameraInterface();

    private Camera mCamera;
    /**
     * -1 whenever no camera is open; displayOrientation and pictureRotation read it, and they run
     * only inside doStartPreview after the null check on mCamera.
     */
    private int mCameraId = -1;
    /**
     * Set only after startPreview succeeds, and cleared when a picture is taken or the camera
     * stops.
     */
    private boolean mPreviewing;

    private CameraInterface() {
    }

    public static CameraInterface getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the front camera, or the first camera if there is no front one. Does nothing when a
     * camera is already open.
     */
    public void doOpenCamera() {
        if (mCamera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            Log.e(TAG, "no camera");
            return;
        }
        // Stays 0, the first camera, when the loop finds no front one; otherwise the first front
        // camera wins.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        try {
            mCamera = Camera.open(cameraId);
            mCameraId = cameraId;
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera " + cameraId + " failed", e);
            mCamera = null;
            mCameraId = -1;
        }
    }

    /**
     * Starts the preview on the holder's surface.
     *
     * @param previewRate the wanted shape as short side / long side (0.75 is 4:3); preview and
     *                    picture sizes of that shape are preferred
     * @param minWidth    the smallest long side (px) a chosen size may have
     */
    public void doStartPreview(SurfaceHolder holder, float previewRate, int minWidth) {
        if (mCamera == null) {
            return;
        }
        // On a restart the running preview is stopped first, since the preview size cannot change
        // while frames flow.
        if (mPreviewing) {
            mCamera.stopPreview();
            mPreviewing = false;
        }
        try {
            Camera.Parameters params = mCamera.getParameters();
            params.setPictureFormat(ImageFormat.JPEG);
            Camera.Size previewSize = chooseSize(params.getSupportedPreviewSizes(), previewRate, minWidth);
            // A null size, from an empty list, leaves the camera's own default in place.
            if (previewSize != null) {
                params.setPreviewSize(previewSize.width, previewSize.height);
            }
            Camera.Size pictureSize = chooseSize(params.getSupportedPictureSizes(), previewRate, minWidth);
            if (pictureSize != null) {
                params.setPictureSize(pictureSize.width, pictureSize.height);
            }
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            // Example: a portrait surface gives 0; a front camera with orientation 270 then gets
            // display (360 - 270) % 360 = 90 and JPEG rotation (270 - 0 + 360) % 360 = 270.
            int degrees = displayRotation(holder);
            params.setRotation(pictureRotation(degrees));
            // Parameters take effect only when set back; setParameters throws RuntimeException on
            // values the camera rejects, which the catch logs.
            mCamera.setParameters(params);
            mCamera.setDisplayOrientation(displayOrientation(degrees));
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            mPreviewing = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    /** Stops the preview and frees the camera. */
    public void doStopCamera() {
        if (mCamera == null) {
            return;
        }
        // Clearing the callback first means no preview frame is delivered to a camera being
        // released.
        mCamera.setPreviewCallback(null);
        if (mPreviewing) {
            mCamera.stopPreview();
            mPreviewing = false;
        }
        // release hands the device back to the system; after this, doOpenCamera must run again.
        mCamera.release();
        mCamera = null;
        mCameraId = -1;
    }

    /**
     * Takes a picture and saves the JPEG in a new image file; the callback gets the file's path,
     * or false and null when there is no previewing camera or the file cannot be written.
     */
    public void doTakePicture(final CameraTakePhotoCallback callback) {
        if (mCamera == null || !mPreviewing) {
            // This failure is reported at once, on the caller's thread.
            callback.cameraTakePhoto(false, null);
            return;
        }
        try {
            mCamera.takePicture(null, null, (data, camera) -> {
                // The camera stops its preview after taking a picture, so another picture needs
                // doStartPreview first.
                mPreviewing = false;
                String path = saveJpeg(data);
                callback.cameraTakePhoto(path != null, path);
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "take picture failed", e);
            callback.cameraTakePhoto(false, null);
        }
    }

    private static String saveJpeg(byte[] data) {
        if (data == null) {
            return null;
        }
        // FileUtil picks the file; null means it could not create one.
        File file = FileUtil.createImageFile();
        if (file == null) {
            return null;
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(data);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "save picture failed", e);
            return null;
        }
    }

    /**
     * Among the sizes of the wanted shape whose long side is at least minWidth, the smallest;
     * if none is that shape, the one closest to it. Null when the list is empty.
     */
    private static Camera.Size chooseSize(List<Camera.Size> sizes, float rate, int minWidth) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        // Worked example: rate 0.75, minWidth 1280, sizes 1920x1080, 1280x960, 1600x1200, 640x480.
        // 1920x1080 (0.5625) is the wrong shape and 640x480 is too small, so 1280x960 wins as the
        // smaller of the two 0.75 sizes.
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            int longSide = Math.max(size.width, size.height);
            float shape = (float) Math.min(size.width, size.height) / longSide;
            if (Math.abs(shape - rate) <= RATIO_TOLERANCE && longSide >= minWidth
                    && (best == null || longSide < Math.max(best.width, best.height))) {
                best = size;
            }
        }
        if (best != null) {
            return best;
        }
        // The fallback ignores minWidth. With minWidth 2000 in the example above, the first size
        // with diff 0 in list order, 1280x960, is taken, since ties keep the earlier one.
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int longSide = Math.max(size.width, size.height);
            float diff = Math.abs((float) Math.min(size.width, size.height) / longSide - rate);
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    /**
     * The screen's rotation guessed from the surface: a surface taller than wide is portrait (0),
     * otherwise landscape (90). The camera screen only uses these two orientations.
     */
    private static int displayRotation(SurfaceHolder holder) {
        Rect frame = holder.getSurfaceFrame();
        // A square surface counts as landscape, since only a strictly taller frame is portrait.
        return frame.height() > frame.width() ? 0 : 90;
    }

    private int displayOrientation(int degrees) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so the rotation is compensated the other way.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: orientation 90 gives 90 in portrait (0) and 0 in landscape (90).
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * The JPEG rotation for a screen rotated by degrees; the device is turned the other way
     * (screen rotation 90 is device orientation 270).
     */
    private int pictureRotation(int degrees) {
        // Back camera example: orientation 90 on a portrait screen gives device 0 and rotation 90.
        int deviceOrientation = (360 - degrees) % 360;
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (info.orientation - deviceOrientation + 360) % 360;
        }
        return (info.orientation + deviceOrientation) % 360;
    }
}
