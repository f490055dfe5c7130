/*
 * Shows two tabs, a study log and a test log, each a list fragment given the same plan and student
 * ids. newInstance puts the ids in the arguments under "key1" and "key2". initData calls setPage,
 * which reads them, builds both child fragments and gives them, with tab titles, to an
 * XFragmentAdapter on the ViewPager. The TabLayout then follows the pager.
 */
package cn.zenmerio.wbcloud.modules.studylog;

import android.content.Context;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.XFragmentAdapter;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.wbcloud.R;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 学习记录
 */
public class StudyLogFragment extends XLazyFragment {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private String tpId = "";//培训计划编号
    private String tsId = "";//学员序号

    @Override
    public Context getContext() {
        return super.getHostContext();
    }

    /**
     * Fragment实例方法
     * 传递数据请在此方法
     */
    public static StudyLogFragment newInstance(String tpId, String tsId) {
        StudyLogFragment fragment = new StudyLogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key1", tpId);
        bundle.putString("key2", tsId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.view_all_tab_layout;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        setPage();
    }

    private void setPage() {
        if (getArguments() != null) {
            tpId = getArguments().getString("key1");
            tsId = getArguments().getString("key2");
        }

        // The fragment order must match the tabs array: index 0 is the study log, index 1 the test
        // log.
        List<XLazyFragment> fragments = Arrays.asList(
                StudyLogListFragment.newInstance(tpId, tsId),//学习日志
                TestLogListFragment.newInstance(tpId, tsId)//测验日志
        );
        String[] tabs = new String[]{"学习日志", "测验日志"};

        // The child fragment manager is used because the pages live inside this fragment.
        XFragmentAdapter adapter = new XFragmentAdapter(getChildFragmentManager(), fragments, tabs);
        mViewPager.setAdapter(adapter);

        // This call must come after setAdapter so the TabLayout can build its tabs from the
        // adapter just set.
        mTabLayout.setupWithViewPager(mViewPager);

    }

}
