/*
 * Checks the version check that MainActivity makes on start, against a local TrainingServer.
 * newerServer copies the default server data with a raised version code, so the app sees an update
 * to offer. A saved API URL points the app at that server before MainActivity is built. The tests
 * then follow the offer dialog through download, progress dialog and install intent, or through a
 * download that fails because the server stopped.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zenmerio.mvplibrary.kit.FileUtil;
import cn.zenmerio.wbcloud.modules.main.MainActivity;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import stubserver.TrainingServer;

public class VersionUpdateTest extends AppTestBase {

    /** A server stand-in that offers version 1.1.4 (code 114) with the stand-in's APK. */
    private static TrainingServer newerServer() throws Exception {
        // Each call gets a fresh temp folder. The APK is copied beside the edited data.json, so
        // the server started on that file offers the same APK the first test compares against.
        Path dir = Files.createTempDirectory("newer");
        JsonObject data = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data.json"))).getAsJsonObject();
        data.getAsJsonObject("version").addProperty("versionCode", 114);
        data.getAsJsonObject("version").addProperty("versionName", "1.1.4");
        Files.writeString(dir.resolve("data.json"), data.toString());
        Files.copy(Paths.get("stubs/server/app.apk"), dir.resolve("app.apk"));
        return TrainingServer.start(0, dir.resolve("data.json"));
    }

    @Test
    public void aNewerServerVersionIsOfferedDownloadedWithProgressFromTheSetServerAndInstalled() throws Exception {
        byte[] apk = Files.readAllBytes(Paths.get("stubs/server/app.apk"));
        TrainingServer newer = newerServer();
        try {
            // Saved before MainActivity is built, so its start-up check goes to this server.
            NetworkSettingSp.saveApiUrl(app, newer.baseUrl());
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            settle();
            assertNotNull(findText(dialog(), "V1.1.4"));
            tap(dialog(), "立即更新");
            settle();

            MaterialDialog progress = null;
            // The last MaterialDialog shown is taken as the download's progress dialog.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                if (shown instanceof MaterialDialog) progress = (MaterialDialog) shown;
            }
            assertNotNull("no progress dialog", progress);
            // 100 means the whole APK was downloaded.
            assertEquals(100, progress.getCurrentProgress());
            assertEquals("app下载中，请稍候", progress.getContentView().getText().toString());
            assertNotNull(progress.getProgressBar());

            // Index 0 fails when no downloaded file has the 1.1.4 name prefix.
            File file = new File(FileUtil.DOWNLOAD_PATH).listFiles((d, name) -> name.startsWith("yzbpx-1.1.4-"))[0];
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            Intent install = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("cn.zenmerio.wbcloud.fileprovider", install.getData().getAuthority());
            assertTrue(main.isFinishing());
        } finally {
            // Stopped in finally, so the server ends even when an assertion fails.
            newer.stop();
        }
    }

    @Test
    public void aServerVersionThatIsNotNewerShowsNoDialog() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aDownloadCutOffByTheServerClosesTheProgressDialog() throws Exception {
        TrainingServer newer = newerServer();
        NetworkSettingSp.saveApiUrl(app, newer.baseUrl());
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // Stopped after the offer is shown but before the tap, so the download that the tap starts
        // fails.
        newer.stop();
        tap(dialog(), "立即更新");
        settle();

        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            // Any progress dialog still showing fails the test.
            assertFalse("the progress dialog blocks the screen", shown instanceof MaterialDialog && shown.isShowing());
        }
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
