package cn.zenmerio.mvplibrary.kit;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CommonKit {

    /**
     * Hides the soft keyboard that was opened for the window holding view.
     */
    public static void hideSoftKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
