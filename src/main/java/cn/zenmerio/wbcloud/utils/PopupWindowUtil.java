/*
 * Builds modal ListPopupWindow menus anchored to a view. Each menu is 100 dp wide, as tall as its
 * items, and shows one line of text per entry. Callers still set the item click listener and call
 * show.
 */
package cn.zenmerio.wbcloud.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import cn.zenmerio.wbcloud.widget.CustomDialog;

public class PopupWindowUtil {
    public static <T extends CustomDialog.DialogNameInterface> ListPopupWindow initView(Context context, View anchorView, T[] arr){
        ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        String[] strings = new String[arr.length];
        // Each item's display name goes at the same index, so a clicked position indexes straight
        // back into arr.
        for(int i=0;i<arr.length;i++){
            strings[i] = arr[i].getShowName();
        }
        listPopupWindow.setAdapter(new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, strings));
        listPopupWindow.setAnchorView(anchorView);
        listPopupWindow.setWidth(DensityUtil.dip2px(context,100));
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopupWindow.setModal(true);
        return listPopupWindow;
    }
    @SuppressLint("NewApi")
    public static ListPopupWindow initView(Context context, View anchorView,String[] strings){
        ListPopupWindow listPopupWindow = new ListPopupWindow(context);
        listPopupWindow.setAdapter(new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_1, strings));
        listPopupWindow.setAnchorView(anchorView);
        listPopupWindow.setWidth(DensityUtil.dip2px(context,100));
        // Offsets are in pixels, so the list shifts 12 px to the left of and 12 px below its
        // default place under the anchor.
        listPopupWindow.setHorizontalOffset(-12);
        listPopupWindow.setVerticalOffset(12);
        listPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Drop-down gravity is available only from KitKat; with END, the list lines up with the
        // anchor's end edge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            listPopupWindow.setDropDownGravity(Gravity.END);
        }
        listPopupWindow.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
        listPopupWindow.setModal(true);
        return listPopupWindow;
    }




}
