/*
 * Keeps a scrolling view's bottom padding equal to how far the app bar can still scroll away.
 * Views at the bottom of the child are then not pushed off screen while the app bar is expanded.
 */
package cn.zenmerio.wbcloud.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/*
 * 底部按钮自适应高度
 */
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (appBarLayout == null) {
            // The first dependency is kept and reused for later calls. ScrollingViewBehavior
            // depends on an AppBarLayout, which is why the cast holds.
            appBarLayout = (AppBarLayout) dependency;
        }

        boolean result = super.onDependentViewChanged(parent, child, dependency);
        int calculatedBottomPadding = calculateBottomPadding(appBarLayout);
        boolean needToFix = calculatedBottomPadding != child.getPaddingBottom();
        if (needToFix) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), calculatedBottomPadding);
            child.requestLayout();
        }

        return result || needToFix;
    }

    private int calculateBottomPadding(AppBarLayout appBarLayout) {
        // Total scroll range plus the app bar's top offset. With a 200 px range, an expanded bar
        // at top 0 gives 200, and a fully collapsed bar at top -200 gives 0.
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop();
    }
}
