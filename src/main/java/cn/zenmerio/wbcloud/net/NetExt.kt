/*
 * Runs network calls in coroutines and routes their results to the UI. The suspend block runs on
 * the IO dispatcher, while loading indicators, adapter updates and error display run on Main. A
 * ReturnModel result counts as success only when its code is 1; any other code sends the model's
 * error info to handleError. handleError turns an HTTP 403 into a forced logout and shows other
 * failures through the VDelegate, either as an error dialog or as an info message. The list
 * helpers put paged results into a BaseQuickAdapter, appending on load-more and replacing on
 * refresh.
 */
package cn.zenmerio.wbcloud.net

import android.content.Intent
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.zenmerio.mvplibrary.base.ReturnModel
import cn.zenmerio.mvplibrary.mvp.IView
import cn.zenmerio.mvplibrary.mvp.VDelegate
import cn.zenmerio.mvplibrary.mvp.XActivity
import cn.zenmerio.mvplibrary.mvp.XFragment
import cn.zenmerio.mvplibrary.mvp.XLazyFragment
import cn.zenmerio.wbcloud.R
import cn.zenmerio.wbcloud.base.LoginSp
import cn.zenmerio.wbcloud.modules.login.LoginActivity
import cn.bradelin.baselibrary.kits.AppKit
import cn.bradelin.baselibrary.net.ErrorKit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.kennyc.view.MultiStateView

import es.dmoral.toasty.MyToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * 将请求捕获的异常整理后进行显示
 */
fun VDelegate.handleError(
    e: Exception,
    showError: Boolean = true,
    isDialog: Boolean = true
) {
    // Only HTTP 403 gets special handling. Any other HttpException, and every non-HTTP exception,
    // reaches the same showError/showInfo choice, with the message text taken from ErrorKit.
    if (e is HttpException) {
        // A 403 ignores both showError and isDialog. It clears the stored login state and opens
        // the login screen.
        if (e.code() == 403) {
            MyToast.errorBig("登录已超时，正在跳转登录页")
            LoginSp.setLoginState(AppKit.getContext(), false)
            val intent = Intent(AppKit.getContext(), LoginActivity::class.java)
            // NEW_TASK combined with CLEAR_TASK starts the login screen in a fresh task and
            // removes the activities already on the back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            AppKit.getContext().startActivity(intent)
        } else {
            if (showError) {
                if (isDialog)
                    this.showError(ErrorKit.getErrorMessage(e))
                else
                    this.showInfo(ErrorKit.getErrorMessage(e))
            }
        }
    } else {
        if (showError) {
            if (isDialog)
                this.showError(ErrorKit.getErrorMessage(e))
            else
                this.showInfo(ErrorKit.getErrorMessage(e))
        }
    }
}

/**
 *  处理 errInfo
 */
fun VDelegate.handleError(
    errInfo: String,
    showError: Boolean = true,
    isDialog: Boolean = true
) {
    // Wrapping the text in a plain Exception sends it down the non-HTTP branch, so by default it
    // is shown with showError as a dialog.
    handleError(Exception(errInfo), showError, isDialog)
}

/**
 *  返回 returnModel 之后处理
 */
inline fun <T> handleReturnModel(
    vDelegate: VDelegate?,
    returnModel: ReturnModel<T>,
    showError: Boolean = true,
    isDialog: Boolean = true,
    successAction: () -> Unit
) {
    // A code of 1 means success. Any other code, such as 0, passes the model's error info to the
    // delegate, and a null vDelegate drops it without showing anything.
    if (returnModel.code == 1) {
        successAction()
    } else {
        vDelegate?.handleError(ErrorKit.getErrorInfo(returnModel), showError, isDialog)
    }
}

fun <T> IView.apiRequest(
    api: suspend () -> T,
    successAction: (T) -> Unit
) {
    // Only these three view types supply a delegate. For any other IView this call does nothing.
    if (this is XActivity) {
        apiRequest(this, this.getvDelegate(), api, successAction)
    } else if (this is XFragment) {
        apiRequest(this, this.getvDelegate(), api, successAction)
    } else if (this is XLazyFragment) {
        apiRequest(this, this.getvDelegate(), api, successAction)
    }
}

/**
 *  显示 loading 执行请求，结果为 ReturnModel 时先判断 code
 */
private fun <T> apiRequest(
    view: IView,
    vDelegate: VDelegate?,
    api: suspend () -> T,
    successAction: (T) -> Unit
) {
    view.run {
        // The coroutine starts on Main so that showLoading, hideLoading and successAction touch
        // views on the UI thread. withContext moves only api() to IO.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                showLoading()
                val result: T = withContext(Dispatchers.IO) { api() }
                hideLoading()
                if (result is ReturnModel<*>) {
                    if (result.code == 1) {
                        // successAction receives the whole ReturnModel, not just its data.
                        successAction(result)
                    } else {
                        vDelegate?.handleError(ErrorKit.getErrorInfo(result))
                    }
                } else {
                    successAction(result)
                }
            } catch (e: Exception) {
                // hideLoading is repeated here because an exception from api() or from
                // successAction skips the earlier call.
                hideLoading()
                vDelegate?.handleError(e)
            }
        }
    }
}

/**
 * apiListRequest2
 *
 * 使用 ReturnModel 和 List<T>
 *
 * @return  加载 page
 */
fun <T, V> apiListRequest2(
    vDelegate: VDelegate?,
    swipeRefreshLayout: SwipeRefreshLayout?,
    multiStateView: MultiStateView?,
    adapter: BaseQuickAdapter<V, *>,
    page: Int = 1,
    isLoadMore: Boolean = false,
    api: suspend () -> ReturnModel<List<T>>,
    dataConvertAction: (List<T>) -> List<V>
): Int {
    var currentPage: Int = page
    GlobalScope.launch(Dispatchers.Main) {
        try {
            swipeRefreshLayout?.isRefreshing = true
            val result = withContext(Dispatchers.IO) { api() }
            swipeRefreshLayout?.isRefreshing = false

            // Exceptions thrown inside this lambda, for example by dataConvertAction or by the
            // adapter calls, are also caught by the catch block below.
            handleReturnModel(vDelegate, result, successAction = {

                val data = result.data

                if (data == null || data?.isEmpty() == true) {
                    //数据到底了
                    if (isLoadMore) {
                        // An empty load-more page keeps the CONTENT state because earlier items
                        // are still listed. loadMoreEnd tells the adapter that no further pages
                        // exist.
                        multiStateView?.viewState = MultiStateView.ViewState.CONTENT
                        currentPage--
                        adapter.loadMoreEnd()
                    } else {
                        // An empty result on a first load or refresh shows the EMPTY state.
                        multiStateView?.viewState = MultiStateView.ViewState.EMPTY
                    }
                    return@handleReturnModel
                }
                val dataList = dataConvertAction(data)
                multiStateView?.viewState = MultiStateView.ViewState.CONTENT
                if (isLoadMore) {
                    adapter.addData(dataList)
                    adapter.loadMoreComplete()
                } else {
                    adapter.setNewData(dataList)
                    // A refresh replaces all items. Load-more is then disabled if the new list
                    // doesn't fill the screen.
                    adapter.disableLoadMoreIfNotFullPage()
                }
            })
        } catch (e: Exception) {
            swipeRefreshLayout?.isRefreshing = false
            // showError is false, so no dialog or info message appears. The message is written
            // into the ERROR view's tv_msg_error instead, if that view has one.
            vDelegate?.handleError(e, false)
            multiStateView?.viewState = MultiStateView.ViewState.ERROR
            multiStateView?.getView(MultiStateView.ViewState.ERROR)
                ?.findViewById<TextView>(R.id.tv_msg_error)?.apply {
                    text = ErrorKit.getErrorMessage(e)
                }
        }
    }
    return currentPage
}

/**
 * apiListRequest3
 *
 * 使用 ReturnModel 和 List<T>
 *
 * @return  加载 page
 */
fun <T, V> IView.apiListRequest3(
    vDelegate: VDelegate?,
    adapter: BaseQuickAdapter<V, *>,
    page: Int = 1,
    isLoadMore: Boolean = false,
    api: suspend () -> ReturnModel<List<T>>,
    dataConvertAction: (List<T>) -> List<V>
): Int {
    var currentPage: Int = page
    // Uses the IView's loading indicator instead of a SwipeRefreshLayout and sets no
    // MultiStateView state.
    GlobalScope.launch(Dispatchers.Main) {
        try {
            showLoading()
            val result = withContext(Dispatchers.IO) { api() }
            hideLoading()

            handleReturnModel(vDelegate, result, successAction = {

                val data = result.data

                if (data == null || data?.isEmpty() == true) {
                    //数据到底了
                    if (isLoadMore) {
                        currentPage--
                        adapter.loadMoreEnd()
                    }
                    // An empty refresh returns here without touching the adapter, so its previous
                    // items stay.
                    return@handleReturnModel
                }
                val dataList = dataConvertAction(data)
                if (isLoadMore) {
                    adapter.addData(dataList)
                    adapter.loadMoreComplete()
                } else {
                    adapter.setNewData(dataList)
                    adapter.disableLoadMoreIfNotFullPage()
                }
            })
        } catch (e: Exception) {
            hideLoading()
            // Here errors use handleError's defaults, so a non-403 failure is shown as an error
            // dialog.
            vDelegate?.handleError(e)
        }
    }
    return currentPage
}
