package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import stubserver.TrainingServer;

/**
 * The host's part of starting the app here: Robolectric boots it from the launcher activity that
 * the manifest names, runs each screen it opens, writes a PNG of every screen to target/screens
 * and prints the screen's name and visible texts. Options (system properties):
 * app.server - the training server's address, stored as the app's own setting (default: the
 * server stand-in of stubs/server, started here); app.taps - comma-separated view id names that
 * a user taps, one at a time, whenever a screen opens nothing by itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        String server = System.getProperty("app.server", "");
        TrainingServer stub = null;
        if (server.isEmpty()) {
            stub = TrainingServer.start(0);
            server = stub.baseUrl();
        }
        Application app = RuntimeEnvironment.getApplication();
        NetworkSettingSp.saveApiUrl(app, server);
        Deque<String> taps = new ArrayDeque<>();
        for (String tap : System.getProperty("app.taps", "btn_start").split(",")) {
            if (!tap.trim().isEmpty()) taps.add(tap.trim());
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        for (int n = 1; n <= 20; n++) {
            if (next != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(cls, next).setup().get();
            }
            settle();
            show(screen, new File(dir, String.format("%02d-%s.png", n, screen.getClass().getSimpleName())));
            next = nextScreen(app);
            if (next == null && !taps.isEmpty()) {
                String tap = taps.poll();
                View view = screen.findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName()));
                System.out.println("tap: " + tap);
                if (view != null) view.performClick();
                settle();
                next = nextScreen(app);
                if (next == null) continue;
            }
            if (next == null) break;
        }
        if (stub != null) stub.stop();
    }

    /** The next screen of the app that was started; intents for other apps are printed and passed over. */
    private static Intent nextScreen(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            System.out.println("intent outside the app: " + next);
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    /** Runs the main looper and lets background requests finish, about three seconds of app time. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static void show(Activity screen, File png) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen: " + screen.getClass().getSimpleName() + " -> " + png);
        System.out.println("  texts: " + Arrays.toString(texts.toArray()));
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
