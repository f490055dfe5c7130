/*
 * Tests the screens that are opened only by an intent with extras. Each one is launched from a
 * bare host activity through its own launch helper, and the test checks what it shows or what
 * result it sets. The camera and scan screens need a preview surface, which Robolectric does not
 * provide. frontCamera and the scan test therefore register a camera and hand the surface
 * callbacks a holder themselves. finishes then runs the looper in 100 ms steps alongside real time
 * until the screen closes. Native graphics mode makes bitmaps hold real pixels, so the photo tests
 * can compare colours and sizes.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import cn.zenmerio.wbcloud.modules.CameraActivity;
import cn.zenmerio.wbcloud.modules.common.CommonListActivity;
import cn.zenmerio.wbcloud.modules.common.MultiSelectBrandActivity;
import cn.zenmerio.wbcloud.modules.common.PhotoViewActivity;
import cn.zenmerio.wbcloud.modules.common.PhotoViewActivity2;
import cn.zenmerio.wbcloud.modules.common.model.BrandIndexBean;
import cn.zenmerio.wbcloud.net.kit.UrlKit;
import cn.zenmerio.wbcloud.utils.PermissionUtils;
import cn.zenmerio.wbcloud.widget.CameraSurfaceView;
import cn.zenmerio.wbcloud.zxing.CaptureActivity;

/** The screens only an intent opens: each shows what it was given, or returns what it took. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IntentScreensTest extends AppTestBase {

    private Activity host() {
        // A plain activity that exists only as the context the launch helpers start from; the
        // screen under test is then taken with next.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void cameraCountsDownThenReturnsThePhotoAsAFileWithTheLaunchExtras() throws Exception {
        // The launch extra planId must come back unchanged in the result, next to the file path of
        // the photo taken.
        CameraActivity camera = frontCamera(new Intent(app, CameraActivity.class).putExtra("planId", "tp1")).get();

        assertTrue("the countdown ends in a photo", finishes(camera, 15));
        assertEquals(CameraActivity.AUTO_TAKE_PHOTO, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        assertTrue(result.getBooleanExtra("result", false));
        assertTrue(new File(result.getStringExtra("filePath")).isFile());
        assertEquals("tp1", result.getStringExtra("planId"));
    }

    /** The camera screen with a front camera and its preview surface, running. */
    private ActivityController<CameraActivity> frontCamera(Intent intent) {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers camera id 0 as front-facing before the screen is built, so the screen finds it
        // when it opens its camera.
        ShadowCamera.addCameraInfo(0, front);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        // The system creates the preview surface; Robolectric's holder has no frame, so one is given.
        CameraSurfaceView view = controller.get().findViewById(R.id.camera_surfaceview);
        // Calls that are not for the frame size are passed on to Robolectric's own holder through
        // this reference, so the proxy only adds a 810 by 1080 frame.
        SurfaceHolder fake = view.getHolder();
        view.surfaceCreated((SurfaceHolder) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SurfaceHolder.class}, (p, m, a) -> "getSurfaceFrame".equals(m.getName())
                        ? new Rect(0, 0, 810, 1080) : m.invoke(fake, a)));
        return controller;
    }

    /** Runs the main looper until the screen finishes, for at most the given seconds. */
    private static boolean finishes(Activity activity, int seconds) throws InterruptedException {
        // Runs up to seconds × 10 rounds; 15 seconds gives 150 rounds of 100 ms. Each round
        // advances the looper clock and also sleeps in real time, so work on other threads, such
        // as decoding or file writing, can finish too.
        for (int i = 0; i < seconds * 10 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        return activity.isFinishing();
    }

    @Test
    public void scanScreenSkipsAnEmptyFrameThenReturnsTheQrCodesText() throws Exception {
        // The scan screen is opened through the permission helper, with 7 as its request code.
        PermissionUtils.requestScan(host(), 7);
        CaptureActivity scan = next(CaptureActivity.class);
        ViewGroup root = (ViewGroup) ((ViewGroup) scan.findViewById(android.R.id.content)).getChildAt(0);
        SurfaceView surface = (SurfaceView) root.getChildAt(0);
        // Calling every registered callback's surfaceCreated stands in for the system creating the
        // preview surface, which lets the screen start its camera.
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) surface.getHolder()).getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        // Reads the screen's private camera field so frames can be fed in at the preview size the
        // screen chose.
        Camera camera = ReflectionHelpers.getField(scan, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();

        String text = "http://www.training-platform.example/scan?code=TP1-0001";
        // The code is a square half the preview height on each side. At a 640 by 480 preview that
        // is 240 by 240, which fits inside the frame.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.height / 2, size.height / 2);
        // The blank frame goes first, so the result can only be right if that frame gives no
        // result and the frame after it is decoded.
        shadowOf(camera).invokePreviewCallback(nv21(null, size.width, size.height));
        shadowOf(camera).invokePreviewCallback(nv21(code, size.width, size.height));
        // Frames are decoded in order, so a result from the empty frame would come first.
        assertTrue(finishes(scan, 15));
        // RESULT_OK is checked together with the extra under CaptureActivity.RESULT, which must be
        // the exact encoded text.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals(text, shadowOf(scan).getResultIntent().getStringExtra(CaptureActivity.RESULT));
    }

    /** A white NV21 preview frame with the code, if any, drawn black at its top left. */
    private static byte[] nv21(BitMatrix code, int width, int height) {
        // NV21 holds one luma byte per pixel and then interleaved chroma at a quarter of that
        // count in pairs. For 640 by 480 that is 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        // The luma stays 255 (white) and the chroma bytes are set to 128, the neutral middle, so
        // the frame has no colour.
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        for (int y = 0; code != null && y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Only luma bytes at row y × width + x are set to 0, so a set module of the matrix
                // becomes a black pixel in the top-left corner.
                if (code.get(x, y)) frame[y * width + x] = 0;
            }
        }
        return frame;
    }

    @Test
    public void commonListShowsItsTitleAndStrings() throws Exception {
        // The title and both strings must all show, so the list is built from the extras and not
        // from a fixed resource.
        CommonListActivity.launch(host(), "培训类型", new ArrayList<>(Arrays.asList("主要负责人", "安全管理人员")));
        CommonListActivity list = next(CommonListActivity.class);
        settle();
        View root = list.getWindow().getDecorView();
        assertNotNull(findText(root, "培训类型"));
        assertNotNull(findText(root, "主要负责人"));
        assertNotNull(findText(root, "安全管理人员"));
    }

    @Test
    public void brandListOpensWithItsIndexAndRefusesToCompleteWithNothingChosen() throws Exception {
        ArrayList<BrandIndexBean> earlier = new ArrayList<>();
        // A single default BrandIndexBean is passed as the earlier choice. The list still shows no
        // rows, as the item count of 0 confirms, but the index bar is shown.
        earlier.add(new BrandIndexBean());
        MultiSelectBrandActivity.launch(host(), earlier, 5);
        MultiSelectBrandActivity brands = next(MultiSelectBrandActivity.class);
        settle();
        assertNotNull(findText(brands.getWindow().getDecorView(), "选择品牌"));
        assertTrue(brands.findViewById(R.id.indexBar).isShown());
        assertEquals(0, ((RecyclerView) brands.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // Completing with nothing chosen shows the 请选择 prompt and keeps the screen open instead of
        // returning.
        shadowOf(brands).clickMenuItem(R.id.action_complete);
        assertNotNull(findText(dialog(), "请选择"));
        assertFalse(brands.isFinishing());
    }

    @Test
    public void photoViewShowsTheLocalFileItIsGiven() throws Exception {
        File file = new File(app.getCacheDir(), "photo.png");
        // A 40 by 30 solid red image; the checks use the aspect ratio and the centre pixel, so any
        // scaling by the viewer still passes.
        Bitmap red = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoViewActivity.launch(host(), file.getAbsolutePath(), true);
        PhotoViewActivity photo = next(PhotoViewActivity.class);
        settle();
        Bitmap shown = ((BitmapDrawable) ((PhotoView) photo.findViewById(R.id.photoView)).getDrawable()).getBitmap();
        // 40 / 30 ≈ 1.333. The tolerance of 0.02 allows rounding when the viewer scales the bitmap
        // to whole pixels.
        assertEquals(40 / 30f, shown.getWidth() / (float) shown.getHeight(), 0.02f);
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void photoView2ShowsTheServersImageAtTheUrlItIsGiven() throws Exception {
        String url = UrlKit.getExpertPhoto("t1");
        Bitmap served;
        // Fetches the same URL directly, so the comparison needs no knowledge of the image the
        // server stores.
        try (InputStream in = new URL(url).openStream()) {
            served = BitmapFactory.decodeStream(in);
        }
        PhotoViewActivity2.launch(host(), url);
        PhotoViewActivity2 photo = next(PhotoViewActivity2.class);
        settle();
        Bitmap shown = ((BitmapDrawable) ((PhotoView) photo.findViewById(R.id.photoView)).getDrawable()).getBitmap();
        assertEquals(served.getWidth() / (float) served.getHeight(), shown.getWidth() / (float) shown.getHeight(), 0.02f);
        assertEquals(served.getPixel(served.getWidth() / 2, served.getHeight() / 2),
                shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void cameraCountdownWaitsWhileTheScreenIsHiddenAndGoesOnWhenItShowsAgain() throws Exception {
        ActivityController<CameraActivity> controller = frontCamera(new Intent(app, CameraActivity.class));
        CameraActivity camera = controller.get();
        TextView time = camera.findViewById(R.id.tv_time);
        // Waits up to 50 rounds of 100 ms for the countdown to reach 7, so the pause below starts
        // from a known value.
        for (int i = 0; i < 50 && !"7".equals(time.getText().toString()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("7", time.getText().toString());

        // While stopped, 3 real seconds pass and the looper is run. A countdown that kept going
        // would fall to about 4, while one pending tick only reaches 6.
        controller.pause().stop();
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        // at most a tick that was already on its way
        assertTrue(time.getText().toString(), Integer.parseInt(time.getText().toString()) >= 6);

        // Restarting and resuming must let the countdown carry on from where it stopped, on to the
        // photo and a result with result set to true.
        controller.restart().resume();
        assertTrue("the countdown goes on to the photo", finishes(camera, 15));
        assertTrue(shadowOf(camera).getResultIntent().getBooleanExtra("result", false));
    }
}
