package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.zenmerio.wbcloud.modules.login.SplashActivity;
import cn.zenmerio.wbcloud.modules.login.WelcomeGuideActivity;
import cn.zenmerio.wbcloud.modules.main.HomeFragment;
import cn.zenmerio.wbcloud.modules.main.MainActivity;

public class AppStartTest extends AppTestBase {

    @Test
    public void firstStartShowsGuideThenMainAndSecondStartSkipsGuide() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        WelcomeGuideActivity guide = next(WelcomeGuideActivity.class);

        guide.findViewById(R.id.btn_start).performClick();
        MainActivity main = next(MainActivity.class);
        settle();
        FrameLayout container = main.findViewById(R.id.container_main);
        assertTrue(container.getChildCount() > 0);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertEquals(3, countTabs(main.findViewById(R.id.bnb_main)));

        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        next(MainActivity.class);
    }

    private static int countTabs(View view) {
        if (view.getClass().getSimpleName().endsWith("BottomNavigationTab")) return 1;
        int n = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += countTabs(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }
}
