package cn.bradelin.baselibrary.net;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.zenmerio.mvplibrary.mvp.IView;
import cn.zenmerio.mvplibrary.mvp.VDelegate;
import cn.zenmerio.mvplibrary.mvp.XActivity;
import cn.zenmerio.mvplibrary.mvp.XFragment;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

/**
 * Transformers for requests made by a screen (IView). All of them deliver results on the main
 * thread and stop the request when the screen is destroyed; the loading variants show an indicator
 * while the request runs and hide it when it ends, fails or is stopped.
 */
public class RxKit {

    /**
     * Work on the io scheduler, results on the main thread, no loading indicator.
     */
    public static <T> FlowableTransformer<T, T> getScheduler(IView view) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxKit.<T>bindToLifecycle(view));
    }

    /**
     * As getScheduler, with view.showLoading()/hideLoading() around the request.
     */
    public static <T> FlowableTransformer<T, T> getLoadScheduler(IView view) {
        return withLoading(view, view::showLoading, view::hideLoading);
    }

    /**
     * As getScheduler, with the screen's loading dialog showing msg.
     */
    public static <T> FlowableTransformer<T, T> getLoadScheduler(IView view, String msg) {
        return withLoading(view,
                () -> {
                    VDelegate delegate = delegateOf(view);
                    if (delegate != null) {
                        delegate.showLoading(msg);
                    } else {
                        view.showLoading();
                    }
                },
                () -> {
                    VDelegate delegate = delegateOf(view);
                    if (delegate != null) {
                        delegate.dismissLoading();
                    } else {
                        view.hideLoading();
                    }
                });
    }

    /**
     * As getScheduler, with the pull-to-refresh spinner as the loading indicator.
     */
    public static <T> FlowableTransformer<T, T> getLoadScheduler(IView view, SwipeRefreshLayout refreshLayout) {
        return withLoading(view,
                () -> {
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(true);
                    }
                },
                () -> {
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Loading indicator for the first page only; loading more pages shows none.
     */
    public static <T> FlowableTransformer<T, T> getLoadMoreScheduler(IView view, boolean isLoadMore) {
        return isLoadMore ? RxKit.<T>getScheduler(view) : RxKit.<T>getLoadScheduler(view);
    }

    /**
     * For a stream that already chose its own worker threads: only moves results to the main
     * thread, with view.showLoading()/hideLoading() around it.
     */
    public static <T> FlowableTransformer<T, T> optScheduler(IView view) {
        return upstream -> upstream
                .doOnSubscribe(s -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(RxKit.<T>bindToLifecycle(view));
    }

    /**
     * Cancels the stream when the view (an Activity or Fragment) is destroyed. The subscriber gets
     * no further signal. Views without a lifecycle are passed through unchanged.
     */
    public static <T> FlowableTransformer<T, T> bindToLifecycle(IView view) {
        return upstream -> {
            if (!(view instanceof LifecycleOwner)) {
                return upstream;
            }
            Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
            return Flowable.defer(() -> {
                DestroyCanceller canceller = new DestroyCanceller(lifecycle);
                return upstream
                        .doFinally(canceller::detach)
                        .doOnSubscribe(canceller::attach);
            });
        };
    }

    /**
     * The loading indicator is shown on the main thread when the request is subscribed, and hidden
     * when it terminates or is cancelled.
     */
    private static <T> FlowableTransformer<T, T> withLoading(IView view, Action show, Action hide) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(s -> show.run())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(hide)
                .compose(RxKit.<T>bindToLifecycle(view));
    }

    private static VDelegate delegateOf(IView view) {
        if (view instanceof XActivity) {
            return ((XActivity) view).getvDelegate();
        }
        if (view instanceof XFragment) {
            return ((XFragment) view).getvDelegate();
        }
        if (view instanceof XLazyFragment) {
            return ((XLazyFragment) view).getvDelegate();
        }
        return null;
    }

    /**
     * Observes one lifecycle for one subscription and cancels it on ON_DESTROY. Lifecycle
     * observers may only be added and removed on the main thread.
     */
    private static final class DestroyCanceller implements LifecycleObserver {

        private final Lifecycle lifecycle;
        private volatile Subscription subscription;
        private volatile boolean finished;

        DestroyCanceller(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        void attach(Subscription s) {
            subscription = s;
            runOnMain(() -> {
                if (finished) {
                    return;
                }
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    s.cancel();
                } else {
                    lifecycle.addObserver(this);
                }
            });
        }

        void detach() {
            finished = true;
            runOnMain(() -> lifecycle.removeObserver(this));
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        void onDestroy() {
            lifecycle.removeObserver(this);
            Subscription s = subscription;
            if (s != null) {
                s.cancel();
            }
        }

        private static void runOnMain(Runnable runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                runnable.run();
            } else {
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        }
    }
}
