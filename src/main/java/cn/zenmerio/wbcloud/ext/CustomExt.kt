/*
 * Helpers for building Gson generic type tokens and for collecting RxJava subscriptions.
 */
package cn.zenmerio.wbcloud.ext

import com.google.gson.reflect.TypeToken
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.lang.reflect.Type

/**
 * 泛型 数据流 json
 */
inline fun <reified T> genericType(): Type = object : TypeToken<T>() {}.type

/**
 * RxJava Disposable的自定义扩展 addTo用于添加到统一管理RxJava任务的管理器
 */
infix fun Disposable.addTo(cd:CompositeDisposable){
    // Disposables added here are disposed together when the CompositeDisposable is disposed or
    // cleared.
    cd.add(this)
}
