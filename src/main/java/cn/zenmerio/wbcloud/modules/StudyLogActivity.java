/*
 * Shows a study log screen with a toolbar and two tabs backed by a ViewPager. Two string ids come
 * in through the intent under "key1" and "key2", and both are passed to each fragment. launch
 * builds that intent. initData sets up the toolbar and then builds the pages with setPage.
 */
package cn.zenmerio.wbcloud.modules;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.XFragmentAdapter;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.modules.studylog.StudentMessageFragment;
import cn.zenmerio.wbcloud.modules.studylog.StudyLogFragment;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

public class StudyLogActivity extends XActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private String tpId = "";
    private String tsId = "";

    /**
     * The argument order matters: tpId is stored under "key1" and tsId under "key2", and setPage
     * reads them back by these keys.
     */
    public static void launch(Activity activity, int requestCode, String tpId, String tsId) {
        Router.newIntent(activity)
                .to(StudyLogActivity.class)
                .putString("key1",tpId)
                .putString("key2",tsId)
                .requestCode(requestCode)
                .launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_studylog;
    }

    @Override
    public Object newP() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());

        setPage();

    }

    private void setPage(){
        // A missing extra leaves the field null instead of the empty-string default.
        if(getIntent() != null){
            tpId = getIntent().getStringExtra("key1");
            tsId = getIntent().getStringExtra("key2");
        }
        // The fragment list and the title array are matched by position, so the first tab is the
        // study log and the second is the student information.
        XFragmentAdapter adapter = new XFragmentAdapter(getSupportFragmentManager(), Arrays.asList(
                StudyLogFragment.newInstance(tpId, tsId),
                StudentMessageFragment.newInstance(tpId, tsId)
                ),
                new String[]{"学习日志", "学员信息"});
        mViewPager.setAdapter(adapter);
        // The tab labels come from the adapter's titles, and the tabs stay in sync with swipes.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
