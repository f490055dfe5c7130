/*
 * Tests the experts tab of the main screen and the detail screen an expert row opens. expertTab
 * reaches the tab through the bottom navigation, as a user would, and returns the fragment's view.
 * Photos are told apart from the error placeholder by bitmap width: photoWidth reads the shown
 * bitmap and placeholderWidth reads the placeholder drawable. A second test points the app at a
 * stopped server to see the error page, then restores the address and retries.
 */
package cn.zenmerio.wbcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.google.android.material.tabs.TabLayout;
import com.kennyc.view.MultiStateView;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.zenmerio.wbcloud.modules.ExpertDetailActivity;
import cn.zenmerio.wbcloud.modules.ExpertListFragment;
import cn.zenmerio.wbcloud.modules.main.MainActivity;
import cn.zenmerio.wbcloud.sharedpreference.NetworkSettingSp;
import stubserver.TrainingServer;

public class ExpertTest extends AppTestBase {

    /** Main's 专家 tab, chosen as a user does. */
    private View expertTab() throws Exception {
        // Index 1 of the bottom bar is the 专家 tab. The fragment is found by its type afterwards,
        // because the manager also holds the other tabs' fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ((BottomNavigationBar) main.findViewById(R.id.bnb_main)).selectTab(1);
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpertListFragment) return f.getView();
        }
        // Reached only when selecting the tab created no ExpertListFragment.
        throw new AssertionError("no experts tab");
    }

    private static View row(RecyclerView list, int position) {
        // Returns null for a position that is not laid out, so only the rows on screen can be read
        // this way.
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static int photoWidth(View root) {
        // The cast assumes the image view holds a BitmapDrawable, which is the case both for a
        // loaded photo and for the placeholder.
        return ((BitmapDrawable) ((ImageView) root.findViewById(R.id.iv_photo)).getDrawable()).getBitmap().getWidth();
    }

    private int placeholderWidth() {
        return ((BitmapDrawable) app.getDrawable(R.drawable.log_img_grey)).getBitmap().getWidth();
    }

    @Test
    public void tappingATeacherShowsTheResumeAndTheCourses() throws Exception {
        View tab = expertTab();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // The stub server lists 4 experts. Row 0 (王建国) must show a width other than the
        // placeholder's, and row 2 (陈志强) the placeholder's own width.
        assertEquals(4, list.getAdapter().getItemCount());
        // 王建国 has a stored photo, 陈志强 has none and shows the error placeholder
        assertNotEquals(placeholderWidth(), photoWidth(row(list, 0)));
        assertEquals("陈志强", ((TextView) row(list, 2).findViewById(R.id.tv_expertName)).getText().toString());
        assertEquals(placeholderWidth(), photoWidth(row(list, 2)));

        row(list, 0).performClick();
        ExpertDetailActivity detail = next(ExpertDetailActivity.class);
        settle();
        assertEquals("王建国", ((TextView) detail.findViewById(R.id.tv_username)).getText().toString());
        assertNotEquals(placeholderWidth(), photoWidth(detail.getWindow().getDecorView()));
        View root = detail.getWindow().getDecorView();
        assertNotNull(findText(root, "高级工程师，从事安全生产管理二十年，主讲安全生产法律法规。"));

        ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabAt(1).select();
        settle();
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.viewPager)).getCurrentItem());
        assertNotNull(findText(root, "第1讲 安全生产法解读"));
        assertNotNull(findText(root, "主要负责人安全培训"));
        assertEquals(4, ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void unreachableServerShowsTheErrorPageAndRetryLoadsTheList() throws Exception {
        // Port 0 takes any free port. Stopping the server at once leaves an address where nothing
        // listens, so the list request fails to connect.
        TrainingServer gone = TrainingServer.start(0);
        gone.stop();
        NetworkSettingSp.saveApiUrl(app, gone.baseUrl());
        View tab = expertTab();
        assertEquals(MultiStateView.ViewState.ERROR, ((MultiStateView) tab.findViewById(R.id.multiStateView)).getViewState());
        assertNotNull(findText(tab, "无法连接服务器，请检查网络或服务器地址"));

        // The saved address is read again when retry is clicked, so switching back to the working
        // server before the click lets the list load.
        NetworkSettingSp.saveApiUrl(app, server.baseUrl());
        tab.findViewById(R.id.error_btn_retry).performClick();
        settle();
        assertEquals(MultiStateView.ViewState.CONTENT, ((MultiStateView) tab.findViewById(R.id.multiStateView)).getViewState());
        assertEquals(4, ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
