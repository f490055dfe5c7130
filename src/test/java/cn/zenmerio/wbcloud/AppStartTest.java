/*
 * Tests the start-up path from the splash screen to the guide and then to MainActivity, and the
 * tab fragments after MainActivity is re-created. The first test depends on the first start being
 * remembered inside the same test, so the second splash goes straight to MainActivity. Tabs are
 * found by walking the view tree for views whose class name ends in BottomNavigationTab, because
 * the test has no typed access to them.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.zenmerio.wbcloud.modules.login.SplashActivity;
import cn.zenmerio.wbcloud.modules.login.WelcomeGuideActivity;
import cn.zenmerio.wbcloud.modules.main.AboutmeFragment;
import cn.zenmerio.wbcloud.modules.main.HomeFragment;
import cn.zenmerio.wbcloud.modules.main.MainActivity;

public class AppStartTest extends AppTestBase {

    @Test
    public void firstStartShowsGuideThenMainAndSecondStartSkipsGuide() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The looper clock moves on by 1000 ms so the splash screen's delayed hand-off runs within
        // the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(splash.isFinishing());
        // The first start must go to the guide and not to MainActivity.
        WelcomeGuideActivity guide = next(WelcomeGuideActivity.class);

        guide.findViewById(R.id.btn_start).performClick();
        MainActivity main = next(MainActivity.class);
        settle();
        FrameLayout container = main.findViewById(R.id.container_main);
        assertTrue(container.getChildCount() > 0);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        // Counts the BottomNavigationTab views under the bar; three tabs are expected.
        assertEquals(3, countTabs(main.findViewById(R.id.bnb_main)));

        // The second start in the same test skips the guide because the first start was stored.
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        next(MainActivity.class);
    }

    @Test
    public void aReCreatedMainShowsOneTabAtATime() throws Exception {
        // The test keeps the controller so recreate() can rebuild the same activity, as a
        // configuration change does.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        tabs(controller.get().findViewById(R.id.bnb_main)).get(2).performClick();
        settle();
        // Recreate restores the tab fragments from saved state. The checks below make sure the
        // restored fragments do not show on top of each other.
        controller.recreate();
        settle();
        MainActivity main = controller.get();
        assertEquals(1, shownTabs(main).size());
        // After re-creation Home is the shown tab, even though the "me" tab was selected before.
        assertTrue(shownTabs(main).get(0) instanceof HomeFragment);
        tabs(main.findViewById(R.id.bnb_main)).get(2).performClick();
        settle();
        assertEquals(1, shownTabs(main).size());
        assertTrue(shownTabs(main).get(0) instanceof AboutmeFragment);
    }

    /**
     * Keeps only fragments hosted in container_main that are not hidden. Fragments in other
     * containers or hidden tabs are skipped, so more than one entry means tabs overlap.
     */
    private static List<Fragment> shownTabs(MainActivity main) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container_main && !f.isHidden()) shown.add(f);
        }
        return shown;
    }

    /**
     * Depth-first search that collects tab views in layout order, so index 2 is the third tab. It
     * matches on the class's simple name, and descends into a tab as well.
     */
    private static List<View> tabs(View view) {
        List<View> tabs = new ArrayList<>();
        if (view.getClass().getSimpleName().endsWith("BottomNavigationTab")) tabs.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) tabs.addAll(tabs(((ViewGroup) view).getChildAt(i)));
        }
        return tabs;
    }

    /**
     * Stops at the first BottomNavigationTab on each branch and does not descend into it, so
     * nested views are never counted twice.
     */
    private static int countTabs(View view) {
        if (view.getClass().getSimpleName().endsWith("BottomNavigationTab")) return 1;
        int n = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += countTabs(((ViewGroup) view).getChildAt(i));
        }
        return n;
    }
}
