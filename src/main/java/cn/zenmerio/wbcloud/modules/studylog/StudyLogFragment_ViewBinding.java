/*
 * Finds the tab strip and the pager inside the fragment's root view and stores them in the
 * fragment. It clears both again on unbind, so the constructor must run before unbind.
 */
package cn.zenmerio.wbcloud.modules.studylog;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

import com.google.android.material.tabs.TabLayout;

public class StudyLogFragment_ViewBinding implements Unbinder {
  private StudyLogFragment target;

  public StudyLogFragment_ViewBinding(StudyLogFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StudyLogFragment target = this.target;
    // A second unbind finds the target already cleared and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
