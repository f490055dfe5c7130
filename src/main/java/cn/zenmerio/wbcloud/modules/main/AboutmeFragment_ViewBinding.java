/*
 * Fills AboutmeFragment's six view fields from the inflated root and nulls them again on unbind.
 * The constructor binds every field at once, and unbind may run only once, because a second call
 * throws.
 */
package cn.zenmerio.wbcloud.modules.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.zenmerio.wbcloud.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AboutmeFragment_ViewBinding implements Unbinder {
  private AboutmeFragment target;

  public AboutmeFragment_ViewBinding(AboutmeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUser'", CircleImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mRvSettings = Utils.findRequiredViewAsType(source, R.id.rv_settings, "field 'mRvSettings'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AboutmeFragment target = this.target;
    // target being null means unbind already ran, so calling it twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views that no longer exist.
    target.mToolbarTitle = null;
    target.mToolbar = null;
    target.mIvUser = null;
    target.mTvUsername = null;
    target.mTvCompanyName = null;
    target.mRvSettings = null;
  }
}
