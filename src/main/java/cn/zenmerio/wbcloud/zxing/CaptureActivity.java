/*
 * Scans codes through a loop that handles one frame at a time. The camera opens only once the
 * activity is resumed and its surface exists, whichever comes last. openCamera then asks for a
 * single preview frame, and onPreviewFrame hands it to a one-thread executor for decoding. The
 * result is posted back to the main thread, which either finishes with the text or asks for the
 * next frame. At most one frame is decoded at a time, mDone stops the loop for good once a code
 * has been read, and the camera is closed whenever the activity pauses or the surface goes away.
 */
package cn.zenmerio.wbcloud.zxing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The scan screen: a full-screen camera preview whose frames are decoded (QR and bar codes) until
 * one reads. The text comes back to the caller as the result extra RESULT with RESULT_OK; Back
 * returns RESULT_CANCELED. The camera permission is asked for before this screen is started
 * (PermissionUtils.requestScan).
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String TAG = "CaptureActivity";

    /** The result extra: the decoded text (ScanUtil.getScanCode turns it into a code). */
    public static final String RESULT = "result";

    /** Preview sizes with a long side above this are not worth decoding. */
    private static final int MAX_PREVIEW_LONG_SIDE = 1920;

    public static void requestScan(Activity activity, int requestCode) {
        // The decoded text arrives in the caller's onActivityResult under the given request code.
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), requestCode);
    }

    public static void requestScan(Fragment fragment, int requestCode) {
        // Started from the fragment, so the result is delivered to that fragment's
        // onActivityResult.
        fragment.startActivityForResult(new Intent(fragment.requireContext(), CaptureActivity.class),
                requestCode);
    }

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * One thread, so decodes never overlap and mReader, which holds state between decodeWithState
     * and reset, serves one decode at a time.
     */
    private final ExecutorService mDecodeExecutor = Executors.newSingleThreadExecutor();
    private final MultiFormatReader mReader = new MultiFormatReader();

    private SurfaceHolder mHolder;
    private Camera mCamera;
    private int mPreviewWidth;
    private int mPreviewHeight;
    /**
     * Together with mHolder, decides when the camera may open: both must be set.
     */
    private boolean mResumed;
    /**
     * Set when a code is read; openCamera and requestFrame then do nothing.
     */
    private boolean mDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is held in portrait, which is why the preview is turned by 90 and failed
        // frames are retried rotated.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(this);
        root.addView(surfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView hint = new TextView(this);
        hint.setText("将二维码/条码放入取景框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        // 24 dp to px, truncated: density 1.33125 gives 31.95, cast to 31.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        hint.setPadding(padding, padding, padding, padding);
        root.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time per frame looking for a code; CHARACTER_SET tells the reader
        // to decode byte content as UTF-8.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        mReader.setHints(hints);

        // surfaceCreated may come before or after onResume; both paths call openCamera, which
        // returns at once when a camera is already open.
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mResumed = true;
        if (mHolder != null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        mResumed = false;
        // Releasing here frees the camera for others; it reopens in onResume if the surface is
        // still there.
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // shutdownNow drops queued decodes and interrupts the decode thread; removing the
        // handler's messages keeps already posted results from running.
        mDecodeExecutor.shutdownNow();
        mMainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mHolder = holder;
        if (mResumed) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
        // The preview has nowhere to draw once the surface is gone, so the camera is released with
        // it.
        closeCamera();
    }

    private void openCamera() {
        if (mCamera != null || mDone) {
            return;
        }
        try {
            // Camera.open() without an id opens the first back-facing camera and returns null when
            // there is none.
            mCamera = Camera.open();
            if (mCamera == null) {
                throw new RuntimeException("no back-facing camera");
            }
            Camera.Parameters params = mCamera.getParameters();
            Camera.Size size = choosePreviewSize(params.getSupportedPreviewSizes());
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }
            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(params);
            // Read back after setParameters so the sizes match the frames the camera actually
            // delivers; decode needs them to read the NV21 buffer.
            Camera.Size previewSize = mCamera.getParameters().getPreviewSize();
            mPreviewWidth = previewSize.width;
            mPreviewHeight = previewSize.height;
            // The back camera's picture is turned for the portrait screen.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
            requestFrame();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "open camera failed", e);
            // Closing first releases a camera that opened but failed to configure, before the
            // screen cancels and finishes.
            closeCamera();
            Toast.makeText(this, "打开摄像头失败", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void closeCamera() {
        if (mCamera != null) {
            // The callback is cleared before stopping, so no frame arrives for a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * The preview size closest to the screen's shape (the preview is landscape, the screen
     * portrait), no bigger than MAX_PREVIEW_LONG_SIDE.
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Long side over short side of the screen; Math.max(1, …) keeps a zero dimension from
        // dividing by zero.
        float screenRatio = (float) Math.max(dm.widthPixels, dm.heightPixels)
                / Math.max(1, Math.min(dm.widthPixels, dm.heightPixels));
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // Example: a 1080x2340 screen gives 2.167. 2340x1080 is skipped as too big, and
            // 1920x1080 (1.778, off by 0.389) loses to 1440x720 (2.0, off by 0.167). On an equal
            // difference the wider size wins, and if every size is too big, null keeps the
            // camera's default.
            if (Math.max(size.width, size.height) > MAX_PREVIEW_LONG_SIDE) {
                continue;
            }
            float ratio = (float) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            float diff = Math.abs(ratio - screenRatio);
            if (diff < bestDiff || (best != null && diff == bestDiff && size.width > best.width)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    /** Asks the camera for the next preview frame. */
    private void requestFrame() {
        if (mCamera != null && !mDone) {
            // One-shot: the camera drops the callback after one frame, and the next is asked for
            // only after the previous decode returns, so frames never pile up in the executor.
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The sizes are captured now, so the decode uses the dimensions in force when this frame
        // was taken.
        final int width = mPreviewWidth;
        final int height = mPreviewHeight;
        mDecodeExecutor.execute(() -> {
            final String text = decode(data, width, height);
            // Back on the main thread, where mCamera and mDone are read and changed.
            mMainHandler.post(() -> {
                if (text != null) {
                    onDecoded(text);
                } else {
                    requestFrame();
                }
            });
        });
    }

    /**
     * Decodes one NV21 frame. A bar code held level in front of the portrait screen lies upright
     * in the landscape frame, so a failed frame is tried once more turned a quarter.
     */
    private String decode(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0) {
            return null;
        }
        String text = decodeLuminance(data, width, height);
        if (text == null) {
            // Only the Y plane is rotated and width and height swap; PlanarYUVLuminanceSource
            // reads just the first width*height bytes as luminance, so the chroma bytes are not
            // needed.
            text = decodeLuminance(rotateClockwise(data, width, height), height, width);
        }
        return text;
    }

    private String decodeLuminance(byte[] yuv, int width, int height) {
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
        try {
            Result result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Reset after every try, success or not, so nothing from this frame carries into the
            // next.
            mReader.reset();
        }
    }

    /** The Y (luminance) plane turned 90° clockwise: width x height becomes height x width. */
    private static byte[] rotateClockwise(byte[] yuv, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Pixel (x, y) lands in row x, column height-1-y of the rotated image. With width
                // 4 and height 2, the top-left pixel (0, 0) goes to index 1, the end of the first
                // rotated row.
                rotated[x * height + (height - 1 - y)] = yuv[y * width + x];
            }
        }
        return rotated;
    }

    private void onDecoded(String text) {
        // A result posted after the first one is dropped, so the activity finishes only once.
        if (mDone) {
            return;
        }
        mDone = true;
        closeCamera();
        setResult(RESULT_OK, new Intent().putExtra(RESULT, text));
        finish();
    }
}
