/*
 * Contract for a view helper: lifecycle hooks plus toast, dialog and loading display methods.
 */
package cn.zenmerio.mvplibrary.mvp

import android.view.View

interface VDelegate {
    fun destroy()

    fun pause()

    fun resume()

    fun showToast(msg: String, duration: Int)

    fun show(msg: String)

    fun showConfirm(msg: String)

    fun showInfo(msg: String)
    fun showError(msg: String)
    fun showError(title: String, msg: String)
    /**
     * A two-argument showError call binds to the overload above, not this one, because Kotlin
     * prefers the candidate that needs no default arguments.
     */
    fun showError(title: String,msg: String,confirmText :String="我知道了",listener: View.OnClickListener?=null)
    fun showSuccess(msg: String)

    fun showLoading(msg:String)
    fun showWarn(msg: String)

    fun dismissLoading()
}
