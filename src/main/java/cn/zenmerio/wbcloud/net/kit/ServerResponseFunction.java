package cn.zenmerio.wbcloud.net.kit;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.bradelin.baselibrary.net.ErrorKit;

import io.reactivex.functions.Function;

/**
 * 统一处理返回值
 */

public class ServerResponseFunction<T> implements Function<ReturnModel<T>, T> {

    @Override
    public T apply(ReturnModel<T> model) throws Exception {

        // Code 1 is success; any other code fails the stream with the server's message.
        if (model.getCode() != 1) {
            throw new Exception(ErrorKit.getErrorInfo(model));
        }
        // Only the payload is passed on, so later operators receive T directly.
        return model.getData();
    }
}
