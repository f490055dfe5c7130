/*
 * Gives typed access to the start button, page indicator and pager of the welcome guide layout.
 * inflate builds R.layout.activity_welcome_guide and passes the result to bind. bind looks up the
 * three IDs in order and throws a NullPointerException naming the first one that is missing.
 */
package cn.zenmerio.wbcloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.zenmerio.wbcloud.R;

import com.zhpan.indicator.IndicatorView;

public final class ActivityWelcomeGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind calls it only after all three lookups succeed, so none of the fields is null.
   */
  private ActivityWelcomeGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull IndicatorView indicatorView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.indicatorView = indicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and because attachment is false, inflate returns
    // the inflated root. A true attachToParent adds the root here and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout; this can
      // happen only after all three IDs were found.
      return new ActivityWelcomeGuideBinding((RelativeLayout) rootView, btnStart, indicatorView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
