/*
 * Base activity for screens. onCreate creates the view delegate, sets up the layout and only then
 * calls the subclass's initData, so subclasses can use bound views and vDelegate there. The
 * resume, pause and destroy callbacks forward to that same delegate, and showLoading/hideLoading
 * route through it with the default message.
 */
package cn.zenmerio.mvplibrary.mvp;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.zenmerio.mvplibrary.kit.ActivityCollector;

/**
 * Base activity: sets the layout from getLayoutId(), binds ButterKnife views, registers the
 * activity with ActivityCollector and then calls initData.
 */
public abstract class XActivity extends AppCompatActivity implements IView {

    private static final String DEFAULT_LOADING_MSG = "加载中...";

    protected Activity context;
    /**
     * Set before initData runs. Kotlin subclasses read it as `vDelegate`.
     */
    protected VDelegate vDelegate;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Created before the layout so that initData, and any loading call made during setup,
        // already find a delegate.
        vDelegate = new VDelegateBase(this);

        int layoutId = getLayoutId();
        // A zero or negative id skips both inflation and binding and leaves unbinder null. This
        // class then gives the activity no content view.
        if (layoutId > 0) {
            setContentView(layoutId);
            // Binding must follow setContentView, because ButterKnife looks up the annotated views
            // in the content that now exists.
            unbinder = ButterKnife.bind(this);
        }
        ActivityCollector.add(this);
        initData(savedInstanceState);
    }

    public VDelegate getvDelegate() {
        return vDelegate;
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
        vDelegate.showLoading(DEFAULT_LOADING_MSG);
    }

    @Override
    public void hideLoading() {
        vDelegate.dismissLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        vDelegate.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        vDelegate.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers screens with no layout id, which were never bound.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Undoes the registration from onCreate, so ActivityCollector no longer holds this
        // activity.
        ActivityCollector.remove(this);
        vDelegate.destroy();
    }
}
