// Stand-in for BannerViewPager 3.0/3.1 (com.zhpan.library:bannerview, package com.zhpan.bannerview),
// which the registry does not serve. Only the members the app uses.
package com.zhpan.bannerview.provider;

import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a shape through its outline (API 21+; does nothing before).
 */
public class ViewStyleSetter {

    private final View view;

    public ViewStyleSetter(View view) {
        this.view = view;
    }

    /**
     * Clips the view to a rectangle with corners of this radius, in pixels.
     */
    public void setRoundRect(int radius) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
