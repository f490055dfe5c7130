/*
 * Sizes and decorates ImageViews for display: the screen width from the display metrics drives the
 * equal-width layout, while the ID-card layout uses fixed pixel sizes.
 */
package cn.bradelin.baselibrary.kits;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.bradelin.baselibrary.R;

public class ScreenUtil {

    /**
     * Returns the width in physical pixels from the resources' display metrics, not in
     * density-independent units.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.widthPixels;
    }

    /**
     * 设置IDCard
     * @param context
     * @param imgvs
     */
    public static void setIDCardParams(Context context,ImageView... imgvs) {
        getScreenWidth(context);
        // The sizes are raw pixels, not dp, and every view shares this one params object.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(300, 400);
        for (ImageView img : imgvs) {
            img.setMaxWidth(params.width);
            img.setLayoutParams(params);
        }
    }

    public static void setImageViewEquals(Context context,ImageView... imgvs) {
        int width = getScreenWidth(context);
        // Splits the screen width evenly and subtracts a 10px gap, then keeps a 3:4 ratio. For
        // example, 1080px across three views gives 350 wide by 466 high. Passing no views divides
        // by zero.
        int itemW = width / imgvs.length - 10;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemW, (int) (1.0 * itemW * 4 / 3));
        for (ImageView img : imgvs) {
            img.setMaxWidth(itemW);
            img.setLayoutParams(params);
            img.setPadding(5,5,5,5);
        }
    }

    public static void setImageViewBorder(Context context,ImageView... imgvs) {
        for (ImageView img : imgvs) {
            img.setBackgroundResource(R.drawable.ic_empty_photo);
        }
    }

}
