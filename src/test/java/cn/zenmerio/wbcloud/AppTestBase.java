package cn.zenmerio.wbcloud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import stubserver.TrainingServer;

/** Starts the training server stand-in once and points the app at it, as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static TrainingServer server;
    protected Application app;

    @Before
    public void pointAppAtServer() throws Exception {
        if (server == null) server = TrainingServer.start(0);
        app = RuntimeEnvironment.getApplication();
        NetworkSettingSp.saveApiUrl(app, server.baseUrl());
    }

    /** Runs the main looper while background requests finish. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    /** The next screen the app started, which must be of the given class, now running. */
    protected <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        org.junit.Assert.assertNotNull("no screen started", intent);
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
