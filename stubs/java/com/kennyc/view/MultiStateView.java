// Stand-in for MultiStateView 2.x (com.kennyc:multistateview, package com.kennyc.view), which the
// registry does not serve. Only the members the app calls. Attributes: stubs/res/values/attrs.xml.
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A FrameLayout that shows one of four views: its content (the child declared in XML) or the
 * loading, empty or error layout named by app:msv_loadingView / msv_emptyView / msv_errorView.
 * app:msv_viewState picks the first state (content by default); app:msv_animateViewChanges fades
 * the newly shown view in.
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {
        CONTENT, LOADING, ERROR, EMPTY
    }

    private View contentView;
    private View loadingView;
    private View errorView;
    private View emptyView;
    private ViewState viewState = ViewState.CONTENT;
    private boolean animateViewChanges;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView, defStyleAttr, 0);
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            loadingView = inflateState(inflater, a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0));
            emptyView = inflateState(inflater, a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0));
            errorView = inflateState(inflater, a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0));
            int state = a.getInt(R.styleable.MultiStateView_msv_viewState, 0);
            switch (state) {
                case 1:
                    viewState = ViewState.ERROR;
                    break;
                case 2:
                    viewState = ViewState.EMPTY;
                    break;
                case 3:
                    viewState = ViewState.LOADING;
                    break;
                default:
                    viewState = ViewState.CONTENT;
                    break;
            }
            animateViewChanges = a.getBoolean(R.styleable.MultiStateView_msv_animateViewChanges, false);
        } finally {
            a.recycle();
        }
        if (loadingView != null) {
            addView(loadingView);
        }
        if (emptyView != null) {
            addView(emptyView);
        }
        if (errorView != null) {
            addView(errorView);
        }
        showState(false);
    }

    @Nullable
    private View inflateState(LayoutInflater inflater, int layoutRes) {
        return layoutRes == 0 ? null : inflater.inflate(layoutRes, this, false);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The first child that is not one of the state views is the content (the XML child).
        if (contentView == null && child != loadingView && child != emptyView && child != errorView) {
            contentView = child;
            child.setVisibility(viewState == ViewState.CONTENT ? VISIBLE : GONE);
        }
        super.addView(child, index, params);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        if (state == viewState) {
            return;
        }
        viewState = state;
        showState(animateViewChanges);
    }

    /**
     * The view shown for this state, or null when the layout gave none.
     */
    @Nullable
    public View getView(@NonNull ViewState state) {
        switch (state) {
            case LOADING:
                return loadingView;
            case ERROR:
                return errorView;
            case EMPTY:
                return emptyView;
            default:
                return contentView;
        }
    }

    private void showState(boolean animate) {
        View shown = getView(viewState);
        for (ViewState state : ViewState.values()) {
            View view = getView(state);
            if (view != null && view != shown) {
                view.setVisibility(GONE);
            }
        }
        if (shown != null) {
            shown.setVisibility(VISIBLE);
            // Only the new view fades in, and the previous one is hidden at once, whereas
            // MultiStateView fades the previous view out before it fades the new one in.
            if (animate) {
                shown.setAlpha(0f);
                shown.animate().alpha(1f).setDuration(250).start();
            } else {
                shown.animate().cancel();
                shown.setAlpha(1f);
            }
        }
    }
}
