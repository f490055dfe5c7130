/*
 * Binds StudyLogActivity's toolbar, tab layout and view pager fields by id, using ButterKnife's
 * typed lookups, and sets them back to null in unbind. The single-argument constructor searches
 * the activity's decor view.
 */
package cn.zenmerio.wbcloud.modules;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

import com.google.android.material.tabs.TabLayout;

public class StudyLogActivity_ViewBinding implements Unbinder {
  private StudyLogActivity target;

  @UiThread
  public StudyLogActivity_ViewBinding(StudyLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyLogActivity_ViewBinding(StudyLogActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    // Each lookup raises an error naming the field if its view is absent or of another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyLogActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
