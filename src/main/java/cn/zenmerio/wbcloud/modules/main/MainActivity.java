/*
 * Hosts HomeFragment, ExpertListFragment and AboutmeFragment behind a three-tab bottom bar in one
 * FrameLayout, showing one of them at a time, and asks for confirmation before back leaves the
 * app. initData runs in a fixed order: it reads login data, configures the bar and fills it with
 * tab 0 selected, builds the fragment list, and then addFragment puts tab 0 on screen. Because
 * fragments is still null while the bar initialises, onTabSelected does nothing until the list
 * exists. A tab switch hides the old fragment and shows or adds the new one, so each fragment
 * keeps its views once it has been added.
 */
package cn.zenmerio.wbcloud.modules.main;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.kit.ActivityCollector;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.IosDialog;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.LoginSp;
import cn.zenmerio.wbcloud.bean.LoginModel;
import cn.zenmerio.wbcloud.modules.ExpertListFragment;
import cn.zenmerio.wbcloud.utils.VersionUpdateUtil;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.xsj.crasheye.Crasheye;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends XActivity {

    @BindView(R.id.container_main)
    FrameLayout mContainerMain;
    @BindView(R.id.bnb_main)
    BottomNavigationBar mBnbMain;
    /**
     * Index i holds the fragment for tab i in the order that addBottomItem adds the tabs.
     */
    private List<Fragment> fragments;

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(MainActivity.class)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_my;
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * Read at the start of initData; its real name is later passed to the crash reporter as the
     * user identifier.
     */
    LoginModel mLoginData;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mLoginData = LoginSp.getLoginData(context);
        initBottomView();
        addBottomItem();

        fragments = getFragments();
        addFragment();

        // Requires getLoginData to have returned non-null login data, because the name is read
        // from it here.
        Crasheye.setUserIdentifier(mLoginData.getRealityName());
        //检查app是否有新版本，如果有则下载
        VersionUpdateUtil.getInstance().checkPermissionAndVersion(this);
    }

    private void initBottomView() {
        // Mode and background style are each set twice; the later calls, FIXED and STATIC, replace
        // the earlier values.
        mBnbMain.setMode(BottomNavigationBar.MODE_FIXED);
        mBnbMain.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_DEFAULT);
        // View.setElevation exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) mBnbMain.setElevation(0f);
        mBnbMain.setMode(BottomNavigationBar.MODE_FIXED);
        mBnbMain.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        mBnbMain.setActiveColor(R.color.active);
        mBnbMain.setInActiveColor(R.color.inactive);
        mBnbMain.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                if (fragments != null && fragments.size() > position) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    Fragment fragment = fragments.get(position);
                    // Each fragment is added to the container only once; later selections just
                    // show it again.
                    if (fragment.isAdded()) {
                        fragmentTransaction.show(fragment).commit();
                    } else {
                        fragmentTransaction.add(R.id.container_main, fragment).commit();
                    }
                }
            }

            @Override
            public void onTabUnselected(int position) {
                if (fragments != null && fragments.size() > position) {
                    FragmentTransaction trainsaction = getSupportFragmentManager().beginTransaction();
                    trainsaction.hide(fragments.get(position)).commit();
                }
            }

            // Selecting the current tab again does nothing.
            @Override
            public void onTabReselected(int position) {
            }
        });
    }

    /**
     * The three arrays are index-aligned per tab. Tab 0 is set as the first selection before
     * initialise builds the bar.
     */
    private void addBottomItem() {
        String[] title = new String[]{"主页", "专家", "我的"};
        Integer[] activeIcon = new Integer[]{
                R.drawable.icon_home_p, R.drawable.icon_expert_p, R.drawable.icon_my_p
        };
        Integer[] inactiveIcon = new Integer[]{
                R.drawable.icon_home_n, R.drawable.icon_expert_n,R.drawable.icon_my_n
        };
        mBnbMain.addItem(new BottomNavigationItem(activeIcon[0], title[0]).setInactiveIconResource(inactiveIcon[0]))
                .addItem(new BottomNavigationItem(activeIcon[1], title[1]).setInactiveIconResource(inactiveIcon[1]))
                .addItem(new BottomNavigationItem(activeIcon[2], title[2]).setInactiveIconResource(inactiveIcon[2]))
                .setFirstSelectedPosition(0)
                .initialise();
    }

    private void addFragment() {

        // Tab 0 is selected first, so its fragment is added here directly. Later selections of tab
        // 0 find it already added and just show it. Fragments restored with a re-created activity
        // are removed, as the new ones take their place.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            transaction.remove(fragment);
        }
        // commitAllowingStateLoss lets this commit go through even after the activity state has
        // been saved, at the cost of the transaction possibly not being restored.
        transaction
                .add(R.id.container_main, fragments.get(0))
                .commitAllowingStateLoss();

    }

    /**
     * Creates new instances on each call and also stores the list in the fragments field before
     * returning it.
     */
    private List<Fragment> getFragments() {
        fragments = new ArrayList<>();

        HomeFragment homeFragment = HomeFragment.newInstance();
        fragments.add(homeFragment);
        ExpertListFragment expertListFragment = ExpertListFragment.newInstance();
        fragments.add(expertListFragment);
        AboutmeFragment aboutmeFragment = AboutmeFragment.newInstance();
        fragments.add(aboutmeFragment);
        return fragments;

    }

    /**
     * 截断back按键，退出应用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with an empty fragment back stack is consumed and shows the exit dialog; any other
        // key, or back with entries on the stack, goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            showExitAppDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Confirming finishes every activity tracked by ActivityCollector; the cancel button is given
     * no listener.
     */
    public void showExitAppDialog() {
        new IosDialog(context)
                .builder()
                .setTitle("提示")
                .setMessage("是否退出程序")
                .setPositiveButton("确定", v -> ActivityCollector.finishAll())
                .setNegativeButton("取消", null)
                .show();
    }
}
