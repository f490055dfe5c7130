/*
 * Base for the app's Robolectric tests, which run against the real network code. Before each test
 * it points the app's stored API URL at one shared stub TrainingServer, and it gives tests helpers
 * to log in, pump the looper, take the next started screen and find views by their exact shown
 * text. A test that changes server data calls useOwnServer; the @After method stops that server.
 * The shared server is never stopped, so it lasts for the whole test JVM.
 */
package cn.zenmerio.wbcloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.bean.LoginModel;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import stubserver.TrainingServer;

/** Starts the training server stand-in once and points the app at it, as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * This field is static and is started only once, lazily, on a free port. Every test in the JVM
     * sees the same data, so tests must not change it.
     */
    protected static TrainingServer server;
    /** A server of the test's own, for tests that change what it holds; stopped after the test. */
    protected TrainingServer own;
    /**
     * Robolectric gives each test a fresh application, so this and the saved URL are set again
     * before every test.
     */
    protected Application app;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) server = TrainingServer.start(0);
        app = RuntimeEnvironment.getApplication();
        // Granting these permissions ahead of time keeps screens that check camera or storage
        // access from stopping at a permission request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NetworkSettingSp.saveApiUrl(app, server.baseUrl());
    }

    /** Starts a server of the test's own and points the app at it. */
    protected void useOwnServer() throws Exception {
        own = TrainingServer.start(0);
        NetworkSettingSp.saveApiUrl(app, own.baseUrl());
    }

    @After
    public void stopOwnServer() {
        // Stops and clears only the test's own server, so the next test starts with none.
        if (own != null) own.stop();
        own = null;
    }

    /** Stores a login as LoginActivity does after the server accepted it. */
    protected void logIn(String name, String password) {
        // This is a real blocking login request against whichever server the URL points at. A
        // failed request throws here rather than storing a login.
        LoginModel login = Api.getInstance().getSystemService().login(name, password).blockingFirst();
        LoginSp.setLoginState(app, true);
        // The account name is set on the model before it is saved, so screens that read it from
        // LoginSp get the typed name.
        login.setAccountName(name);
        LoginSp.saveLogin(app, login);
    }

    /** Runs the main looper while background requests finish. */
    protected static void settle() throws InterruptedException {
        // Each round moves the looper clock on by 100 ms, then sleeps 25 ms so that real network
        // threads can post their results. Twenty rounds give about 2 s of looper time and 0.5 s of
        // real time; a slower reply would not be seen.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    /** The next screen the app started, which must be of the given class, now running. */
    protected <T extends Activity> T next(Class<T> cls) {
        // This call takes the intent off the queue, so each call returns the next screen started
        // and never repeats one.
        Intent intent = shadowOf(app).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen started", intent);
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Starting the activity from the captured intent passes its extras on, as the system
        // would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The view tree of the dialog shown last. */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The shown view whose text is exactly the given one, or null. */
    protected static TextView findText(View view, String text) {
        // Hidden views and their subtrees are skipped. The search is depth-first in child order
        // and returns the first exact, case-sensitive match.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown view with the given text, as a user does. */
    protected static void tap(View root, String text) {
        TextView view = findText(root, text);
        org.junit.Assert.assertNotNull("nothing shows " + text, view);
        view.performClick();
        // Running the queued looper work lets the click's posted effects, such as dialogs and
        // started intents, happen before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
