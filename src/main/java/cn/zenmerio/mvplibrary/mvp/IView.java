package cn.zenmerio.mvplibrary.mvp;

/**
 * A screen that can show and hide a loading indicator while a request runs.
 */
public interface IView {

    void showLoading();

    void hideLoading();
}
