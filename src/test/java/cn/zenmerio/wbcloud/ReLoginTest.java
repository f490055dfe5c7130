/*
 * Tests that a call made after the server has lost the session sends the user back to the login
 * screen in a new task. The session is created by calling the login API directly and storing its
 * result. The server is then restarted on the same port, so the address still works but the
 * session is gone. A password change on that server is expected to report the timeout, clear the
 * login state and start the login screen.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.modules.aboutme.ChangePasswordActivity;
import cn.zenmerio.wbcloud.modules.login.LoginActivity;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import stubserver.TrainingServer;

public class ReLoginTest extends AppTestBase {

    @Test
    public void aCallAfterTheServerDroppedTheSessionLeadsToTheLoginScreen() throws Exception {
        TrainingServer own = TrainingServer.start(0);
        // The port is kept so the restarted server answers at the same address that was saved
        // below.
        int port = own.port();
        NetworkSettingSp.saveApiUrl(app, own.baseUrl());
        // blockingFirst waits for the login reply, so the saved session exists before the server
        // is stopped.
        LoginSp.saveLogin(app, Api.getInstance().getSystemService().login("wangwu", "111111").blockingFirst());
        LoginSp.setLoginState(app, true);
        own.stop();
        own = TrainingServer.start(port); // restarted: the session is gone
        try {
            ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
            ((EditText) screen.findViewById(R.id.tx_old_psw)).setText("111111");
            ((EditText) screen.findViewById(R.id.tx_new_psw)).setText("222222");
            ((EditText) screen.findViewById(R.id.tx_new_psw_rep)).setText("222222");
            // Any call that needs the session would do; the password change is simply one that
            // runs when its button is clicked.
            screen.findViewById(R.id.btn_commit).performClick();
            settle();

            assertEquals("登录已超时，正在跳转登录页", ShadowToast.getTextOfLatestToast());
            assertFalse(LoginSp.getLoginState(app));
            Intent intent = shadowOf(app).peekNextStartedActivity();
            int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            // Only these two flags are compared, so other flags on the intent do not fail the
            // test. Both must be set, which clears the old screens beneath the login screen.
            assertEquals(flags, intent.getFlags() & flags);
            next(LoginActivity.class);
        } finally {
            // Stopped in finally, so a failed assertion does not leave the port in use for later
            // tests.
            own.stop();
        }
    }
}
