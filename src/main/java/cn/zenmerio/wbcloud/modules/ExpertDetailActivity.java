/*
 * Shows one expert's details. `launch` puts a teacher id into the intent under "key1", and
 * `initData` reads it back, sets up the toolbar and requests that teacher's detail from the
 * service. When the response arrives, the code fills in the name and a photo fetched by the same
 * id. It also builds a two-page ViewPager: one page is made from the resume text and the other
 * from the video list. `newP` returns null, so no presenter takes part and all the work happens in
 * this class.
 */
package cn.zenmerio.wbcloud.modules;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.XFragmentAdapter;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.zenmerio.mvplibrary.router.Router;
import cn.zenmerio.mvplibrary.widget.MarqueeTextView;
import cn.zenmerio.wbcloud.R;
import cn.zenmerio.wbcloud.base.GlideApp;
import cn.zenmerio.wbcloud.bean.TeacherDetailModel;
import cn.zenmerio.wbcloud.modules.expert.ExpertCourseListFragment;
import cn.zenmerio.wbcloud.modules.expert.ExpertSimplyFragment;
import cn.zenmerio.wbcloud.net.Api;
import cn.zenmerio.wbcloud.net.MySubscriber;
import cn.zenmerio.wbcloud.net.kit.UrlKit;
import cn.bradelin.baselibrary.net.RxKit;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

public class ExpertDetailActivity extends XActivity {
    @BindView(R.id.toolbar_title)
    MarqueeTextView mToolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_username)
    TextView tv_username;

    /**
     * Starts as an empty string and is replaced by the intent extra in `initData`; the same value
     * drives both the detail request and the photo URL.
     */
    private String teacherId = "";

    /**
     * The "key1" extra name must match the one read in `initData`, or the detail screen receives
     * no id.
     */
    public static void launch(Activity activity, String teacherId) {
        Router.newIntent(activity)
                .to(ExpertDetailActivity.class)
                .putString("key1", teacherId)
                .launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        // Clears both the custom marquee title and the action bar's own title, so no title text
        // shows in the toolbar.
        mToolbarTitle.setText("");
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("");
        // The toolbar's navigation icon behaves like the back key.
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        if (getIntent() != null) {
            teacherId = getIntent().getStringExtra("key1");
            Api.getInstance().getCbswService().loadTeacherDetail(teacherId)
                    .compose(RxKit.getLoadScheduler(this))
                    .subscribe(new MySubscriber<TeacherDetailModel>() {
                        @Override
                        public void onSuccess(TeacherDetailModel teacherDetailModel) {
                            super.onSuccess(teacherDetailModel);
                            tv_username.setText(teacherDetailModel.studyTeacher.getT_name());
                            // The photo URL is built from the id taken from the intent, not from a
                            // field of the response; if loading fails, the grey placeholder
                            // drawable is shown instead.
                            GlideApp.with(context)
                                    .load(UrlKit.getExpertPhoto(teacherId))
                                    .error(R.drawable.log_img_grey)
                                    .into(iv_photo);
                            // Pages and titles are paired by position: the first title labels the
                            // resume fragment and the second labels the course-list fragment, so
                            // reordering one array means reordering the other.
                            XFragmentAdapter adapter = new XFragmentAdapter(getSupportFragmentManager(),
                                    Arrays.asList(new XLazyFragment[]{ExpertSimplyFragment.newInstance(teacherDetailModel.studyTeacher.getT_resume()),
                                            ExpertCourseListFragment.newInstance(teacherDetailModel.getVideoList())}),
                                    new String[]{"专家简介", "主讲课程"});
                            mViewPager.setAdapter(adapter);
                            // Tabs are linked after the adapter is set, so `TabLayout` builds them
                            // from the adapter's page titles.
                            mTabLayout.setupWithViewPager(mViewPager);
                        }
                    });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_all_tab_layout_withtitlebar_expert;
    }

    @Override
    public Object newP() {
        return null;
    }
}
