package cn.bradelin.baselibrary.net;

import android.text.TextUtils;

import cn.zenmerio.mvplibrary.base.ReturnModel;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Turns request failures into text for the user.
 */
public class ErrorKit {

    public static String getErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code >= 500) {
                return "服务器异常，请稍后重试(" + code + ")";
            }
            if (code == 404) {
                return "请求的地址不存在(404)";
            }
            return "网络请求失败(" + code + ")";
        }
        if (e instanceof SocketTimeoutException) {
            return "连接服务器超时，请检查网络后重试";
        }
        if (e instanceof ConnectException) {
            return "无法连接服务器，请检查网络或服务器地址";
        }
        if (e instanceof UnknownHostException) {
            return "无法解析服务器地址，请检查网络";
        }
        if (e instanceof SSLException) {
            return "安全连接失败，请检查服务器证书";
        }
        if (e instanceof JsonParseException || e instanceof MalformedJsonException || e instanceof JSONException) {
            return "数据解析错误";
        }
        String message = e.getMessage();
        return TextUtils.isEmpty(message) ? "未知错误" : message;
    }

    /**
     * The server's message for a failed ReturnModel, or its code when it sent no message.
     */
    public static String getErrorInfo(ReturnModel<?> model) {
        if (model == null) {
            return "返回数据为空";
        }
        if (!TextUtils.isEmpty(model.getMsg())) {
            return model.getMsg();
        }
        return "请求失败(" + model.getCode() + ")";
    }
}
