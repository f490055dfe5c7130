/*
 * Builds a fixed view tree once in the constructor; the setters then only change texts, listeners
 * and flags. show decides from those flags which parts are visible, opens the dialog and sizes its
 * window. Title and message hide themselves when given empty text. The button row, its top line
 * and the separator appear only for buttons that were set. Setter calls made after show change
 * texts at once, but button visibility only on the next show.
 */
package cn.zenmerio.mvplibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * iOS-style alert: a rounded white card with an optional title, a message and one or two buttons
 * (negative on the left, positive on the right). The layout is built in code.
 * A button closes the dialog and then runs its listener; a null listener only closes it.
 *
 * new IosDialog(context).builder().setTitle(..).setMessage(..).setPositiveButton(..).show();
 */
public class IosDialog {

    private static final int COLOR_BUTTON = 0xFF007AFF;
    private static final int COLOR_LINE = 0xFFDDDDDD;
    private static final int COLOR_PRESSED = 0xFFEEEEEE;
    private static final int COLOR_TITLE = 0xFF000000;
    private static final int COLOR_MESSAGE = 0xFF333333;

    private final Context context;
    private final Dialog dialog;

    private final TextView titleView;
    private final TextView messageView;
    private final View buttonLine;
    private final LinearLayout buttonBar;
    private final TextView negativeButton;
    private final View buttonSeparator;
    private final TextView positiveButton;

    /**
     * Set by the button setters and read only in show. They are never cleared, so a button that
     * was set once stays visible.
     */
    private boolean hasPositive;
    private boolean hasNegative;

    public IosDialog(Context context) {
        this.context = context;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(12));
        // The rounded white card is the root's own background. The window background is made
        // transparent further down so that the corners stay visible.
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(COLOR_TITLE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(dp(16), dp(18), dp(16), 0);
        // Hidden until setTitle gives it non-empty text. The message view starts hidden in the
        // same way.
        titleView.setVisibility(View.GONE);
        root.addView(titleView, matchWrap());

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(COLOR_MESSAGE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setLineSpacing(dp(2), 1f);
        messageView.setPadding(dp(16), dp(14), dp(16), dp(18));
        messageView.setVisibility(View.GONE);
        root.addView(messageView, matchWrap());

        buttonLine = new View(context);
        buttonLine.setBackgroundColor(COLOR_LINE);
        // A 1 px line in raw pixels, not dp, so it stays a hairline on every screen density.
        root.addView(buttonLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        buttonBar = new LinearLayout(context);
        buttonBar.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttonBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(46)));

        negativeButton = createButton(false);
        // Both buttons have weight 1 and zero width, so two visible buttons split the bar evenly.
        // A single visible button fills it, since a GONE view takes no space.
        buttonBar.addView(negativeButton, weighted());
        buttonSeparator = new View(context);
        buttonSeparator.setBackgroundColor(COLOR_LINE);
        buttonBar.addView(buttonSeparator, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        positiveButton = createButton(true);
        buttonBar.addView(positiveButton, weighted());

        dialog = new Dialog(context);
        // Must come before setContentView, because window features cannot be requested after the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Returns the same instance, only so that calls can read as a builder chain.
     */
    public IosDialog builder() {
        return this;
    }

    public IosDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public IosDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    public IosDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public IosDialog setPositiveButton(String text, View.OnClickListener listener) {
        hasPositive = true;
        positiveButton.setText(text);
        positiveButton.setOnClickListener(clickThenDismiss(listener));
        return this;
    }

    public IosDialog setNegativeButton(String text, View.OnClickListener listener) {
        hasNegative = true;
        negativeButton.setText(text);
        negativeButton.setOnClickListener(clickThenDismiss(listener));
        return this;
    }

    public void show() {
        // The title gets more room below it when there is no message.
        if (messageView.getVisibility() == View.GONE && titleView.getVisibility() == View.VISIBLE) {
            // The padding stays changed. A title shown again later together with a message keeps
            // the larger bottom padding.
            titleView.setPadding(dp(16), dp(18), dp(16), dp(18));
        }
        positiveButton.setVisibility(hasPositive ? View.VISIBLE : View.GONE);
        negativeButton.setVisibility(hasNegative ? View.VISIBLE : View.GONE);
        buttonSeparator.setVisibility(hasPositive && hasNegative ? View.VISIBLE : View.GONE);
        boolean hasButtons = hasPositive || hasNegative;
        buttonLine.setVisibility(hasButtons ? View.VISIBLE : View.GONE);
        buttonBar.setVisibility(hasButtons ? View.VISIBLE : View.GONE);

        // The width is applied after the dialog is shown: 75% of the screen width, e.g. 810 px on
        // a 1080 px wide display.
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75f);
            window.setAttributes(params);
        }
    }

    private View.OnClickListener clickThenDismiss(View.OnClickListener listener) {
        return v -> {
            // Dismissing before the listener runs lets the listener open another dialog or screen
            // without this one still covering it.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        };
    }

    private TextView createButton(boolean positive) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(COLOR_BUTTON);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (positive) {
            button.setTypeface(Typeface.DEFAULT_BOLD);
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(COLOR_PRESSED));
        // The pressed state is added first because a StateListDrawable uses the first matching
        // entry, and the empty state set matches every state.
        states.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        button.setBackground(states);
        // Clickable from the start, so the pressed colour shows even before a listener is set.
        button.setClickable(true);
        return button;
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private LinearLayout.LayoutParams weighted() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
    }

    private int dp(float value) {
        // The result is cut to an int. For example, 12 dp at density 3 gives 36 px, and a value of
        // 2.5 px becomes 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
