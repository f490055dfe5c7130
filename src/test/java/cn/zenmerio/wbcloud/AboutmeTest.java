/*
 * Robolectric tests of the "me" tab and the screens it opens, run against the shared stub training
 * server from AppTestBase. Each test logs in through the real API, drives the views by their shown
 * text or ids, and then checks the toast, the started intent or the server's later answer. A test
 * that changes the server's data starts a TrainingServer of its own, so other tests still see the
 * shared data. The tests pump the main looper with settle() or idle() after every tap, because
 * network replies and click work only run when the looper runs.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.modules.aboutme.AboutAppActivity;
import cn.zenmerio.wbcloud.modules.aboutme.ChangePasswordActivity;
import cn.zenmerio.wbcloud.modules.common.imagegallery.ImageGalleryActivity;
import cn.zenmerio.wbcloud.modules.common.imagegallery.ImagePreviewView;
import cn.zenmerio.wbcloud.modules.login.LoginActivity;
import cn.zenmerio.wbcloud.modules.main.MainActivity;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import retrofit2.HttpException;
import stubserver.TrainingServer;

public class AboutmeTest extends AppTestBase {

    /**
     * Tab index 2 is the third bottom tab, the one AppStartTest shows to hold AboutmeFragment;
     * settle() runs before the click so the fragments exist, and again afterwards so the tab's
     * requests finish.
     */
    private MainActivity openMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((BottomNavigationBar) main.findViewById(R.id.bnb_main)).selectTab(2);
        settle();
        return main;
    }

    /** Taps the settings row that shows the text (the row, not the text, takes the tap). */
    private static void tapRow(View root, String text) {
        View view = findText(root, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fills all three fields, then submits and settles, so the toast or finish state the test
     * checks comes from the server reply.
     */
    private static void fill(ChangePasswordActivity screen, String old, String pass, String repeat) throws Exception {
        ((EditText) screen.findViewById(R.id.tx_old_psw)).setText(old);
        ((EditText) screen.findViewById(R.id.tx_new_psw)).setText(pass);
        ((EditText) screen.findViewById(R.id.tx_new_psw_rep)).setText(repeat);
        screen.findViewById(R.id.btn_commit).performClick();
        settle();
    }

    @Test
    public void meTabShowsTheUserAndThePhotoOpensTheGalleryButSendsALoggedOutUserToLogin() throws Exception {
        MainActivity main = openMeTab();
        // With no stored login, opening the tab hands off to LoginActivity and finishes
        // MainActivity.
        next(LoginActivity.class);
        assertTrue(main.isFinishing());

        logIn("zhangsan", "123456");
        main = openMeTab();
        View root = main.getWindow().getDecorView();
        assertNotNull(findText(root, "张三"));
        assertNotNull(findText(root, "zhangsan"));

        main.findViewById(R.id.iv_user).performClick();
        // peek leaves the intent queued, so next() below can still consume it and start the
        // gallery.
        Intent intent = shadowOf(app).peekNextStartedActivity();
        // The photo URL is the server's base URL, then commonGetAdjunct.do, then the stored
        // login's ts_id. Any change to the base URL or the parameters breaks this match.
        String photo = server.baseUrl() + "commonGetAdjunct.do?type=face_ts_id&id=" + LoginSp.getLoginData(app).getTs_id();
        assertArrayEquals(new String[] {photo}, intent.getStringArrayExtra(ImageGalleryActivity.KEY_IMAGE));
        ImageGalleryActivity gallery = next(ImageGalleryActivity.class);
        assertTrue(gallery.findViewById(R.id.iv_preview) instanceof ImagePreviewView);
    }

    @Test
    public void changePasswordRowChangesThePasswordOnTheServer() throws Exception {
        // Port 0 lets the server pick a free port. Keeping the change off the shared static server
        // leaves "123456" valid for every other test.
        TrainingServer own = TrainingServer.start(0); // the change stays on this server
        try {
            NetworkSettingSp.saveApiUrl(app, own.baseUrl());
            logIn("zhangsan", "123456");
            tapRow(openMeTab().getWindow().getDecorView(), "修改密码");
            ChangePasswordActivity screen = next(ChangePasswordActivity.class);

            fill(screen, "123456", "abc", "abc"); // no length rule of its own: the server decides
            assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
            // Logging in again with the new password proves the server stored it, not only that
            // the toast appeared.
            assertEquals("登录成功", Api.getInstance().getSystemService().login("zhangsan", "abc").blockingFirst().getMessage());
        } finally {
            own.stop();
        }
    }

    @Test
    public void changePasswordShowsTheServersRefusalOfAWrongOldPasswordAndRefusesAMismatchedRepeat() throws Exception {
        logIn("lisi", "654321");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();

        // The old password is wrong, so the toast text comes from the server's refusal and the
        // screen stays open.
        fill(screen, "000000", "newpass", "newpass");
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // The two new passwords differ, so the client refuses the change itself.
        fill(screen, "654321", "newpass", "newpasx");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The old password still works, which shows that neither failed attempt reached the server
        // as a change.
        assertTrue(Api.getInstance().getSystemService().login("lisi", "654321").blockingFirst().isSuccessful());
    }

    @Test
    public void aboutRowShowsTheVersionAndOpensTheAgreements() throws Exception {
        logIn("zhangsan", "123456");
        tapRow(openMeTab().getWindow().getDecorView(), "关于软件");
        AboutAppActivity about = next(AboutAppActivity.class);
        settle();
        View root = about.getWindow().getDecorView();
        assertNotNull(findText(root, "V1.1.3"));
        assertNotNull(findText(root, "已是最新版本"));

        about.findViewById(R.id.view_check_version).performClick();
        settle();
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        // With no newer version there is only a toast and no update dialog.
        assertNull(ShadowDialog.getLatestDialog());

        about.findViewById(R.id.view_xieyi).performClick();
        // Each get call consumes one started intent, so the two agreement rows are checked in the
        // order they were tapped.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://pages.example/common_pages/raw/master/通用隐私协议", page.getData().toString());
        about.findViewById(R.id.view_yszc).performClick();
        assertEquals("https://pages.example/common_pages/raw/master/通用隐私政策",
                shadowOf(app).getNextStartedActivity().getData().toString());
    }

    @Test
    public void logOutAsksThenOpensLoginWithTheSessionGone() throws Exception {
        logIn("zhangsan", "123456");
        MainActivity main = openMeTab();
        tap(main.getWindow().getDecorView(), "注销登录");
        // Logging out only goes ahead after the confirmation dialog's button is pressed.
        tap(dialog(), "确定");

        next(LoginActivity.class);
        assertTrue(main.isFinishing());
        assertFalse(LoginSp.getLoginState(app));
        try {
            // A request made with the old session must now fail with HTTP 403. This shows logout
            // also ended the session on the server, not only in LoginSp.
            Api.getInstance().getCbswService().planList().blockingFirst();
            org.junit.Assert.fail("the server still knows the session");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }
    }
}
