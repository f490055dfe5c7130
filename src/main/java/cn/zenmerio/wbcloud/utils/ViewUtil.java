/*
 * Static helpers for margins and for treating a set of views as a single-choice group through each
 * view's selected flag, plus bulk enable and clickable switches.
 */
package cn.zenmerio.wbcloud.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtil {
    public static void setMargins(View view, int left, int top, int right,int bottom) {
        // Does nothing when the layout params are absent or not margin params.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
    /**
     * 为多个view组件设置统一的点击事件，点击时切换该view的选择状态，其它view取消选择
     * @param selectedViews views
     */
    public static void setSelectedViewListener(View... selectedViews){
        for(View selectedView : selectedViews){
            // The old state is read before every view is cleared. Clicking a selected view leaves
            // all views unselected, while clicking an unselected one makes it the only selected
            // view.
            selectedView.setOnClickListener(v -> {
                boolean isSelected = selectedView.isSelected();
                for(View view : selectedViews) {
                    view.setSelected(false);
                }
                selectedView.setSelected(!isSelected);
            });
        }
    }
    /**
     * 设置View为未选择状态
     * @param selectedViews View
     */
    public static void setViewNotSelected(View... selectedViews){
        for(View view : selectedViews) {
            view.setSelected(false);
        }
    }
    /**
     * 获得多个View中选中的那一个view，如果都没有选中则返回null
     * @param views views
     * @return view
     */
    public static View getSelectedView(View... views){
        // Returns the first selected view in argument order, so if several are selected the later
        // ones are ignored.
        for(View view : views){
            if(view.isSelected()){
                return view;
            }
        }
        return null;
    }

    public static void setViewEnableFalse(View... views){
        for(View view : views) {
            view.setEnabled(false);
        }

    }

    public static void setViewClickableFalse(View... views){
        for(View view : views) {
            view.setClickable(false);
        }

    }
}
