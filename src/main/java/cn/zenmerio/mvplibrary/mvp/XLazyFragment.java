/*
 * Base fragment that holds back initData until three conditions are true together: a view exists,
 * the fragment is not hidden, and its user-visible hint is true. Every callback that can change
 * one of these (onViewCreated, setUserVisibleHint, onHiddenChanged) runs the same check, and the
 * dataInitialized flag lets only the first success through. onDestroyView clears the flags, so the
 * next view gets its own initData. The delegate, binding and loading calls work as in XFragment.
 */
package cn.zenmerio.mvplibrary.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment whose initData runs once, the first time the fragment is really visible: its view
 * exists, it is not hidden (show/hide tabs) and its user-visible hint is set (ViewPager pages).
 * A fragment added directly and shown starts at once. When the view is destroyed (a ViewPager
 * page far from the current one) initData runs again for the new view.
 */
public abstract class XLazyFragment extends Fragment implements IView {

    private static final String DEFAULT_LOADING_MSG = "加载中...";

    protected Activity context;
    protected VDelegate vDelegate;

    private Unbinder unbinder;
    /**
     * viewCreated and dataInitialized are cleared together in onDestroyView. dataInitialized is
     * true only once the current view has been handed to initData.
     */
    private boolean viewCreated;
    private boolean dataInitialized;
    /**
     * Keeps the bundle from onViewCreated, so an initData that waits for a later visibility change
     * still receives it.
     */
    private Bundle savedState;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
        if (vDelegate == null) {
            vDelegate = new VDelegateBase(requireActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        if (layoutId <= 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        savedState = savedInstanceState;
        // Covers a page that was marked visible before its view existed: setUserVisibleHint(true)
        // came first and did nothing, so the check runs now.
        initDataIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can arrive before onCreateView, when the check fails on viewCreated, or after it. For
        // example, a ViewPager page built with hint false starts its data only when it becomes the
        // current page and this runs with true. A later false hint does not undo the
        // initialisation.
        initDataIfVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Lets show/hide switching start a fragment that was added hidden. Hiding it again
        // afterwards does not affect data already loaded.
        initDataIfVisible();
    }

    private void initDataIfVisible() {
        // getUserVisibleHint is true unless it is set otherwise, so a fragment added directly
        // already passes from onViewCreated.
        if (viewCreated && !dataInitialized && getUserVisibleHint() && !isHidden()) {
            // Set before calling initData, so a visibility callback triggered from inside initData
            // cannot start it a second time.
            dataInitialized = true;
            initData(savedState);
        }
    }

    public VDelegate getvDelegate() {
        return vDelegate;
    }

    /**
     * The host context, read straight from Fragment so subclasses can override getContext() with
     * this.
     */
    public Context getHostContext() {
        return super.getContext();
    }

    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Screens without a presenter keep this default.
     */
    public Object newP() {
        return null;
    }

    @Override
    public void showLoading() {
        if (vDelegate != null) {
            vDelegate.showLoading(DEFAULT_LOADING_MSG);
        }
    }

    @Override
    public void hideLoading() {
        if (vDelegate != null) {
            vDelegate.dismissLoading();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (vDelegate != null) {
            vDelegate.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (vDelegate != null) {
            vDelegate.pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting here means a recreated view runs initData again once it is visible.
        viewCreated = false;
        dataInitialized = false;
        savedState = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (vDelegate != null) {
            vDelegate.destroy();
        }
    }
}
