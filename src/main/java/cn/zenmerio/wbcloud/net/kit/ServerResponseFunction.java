package cn.zenmerio.wbcloud.net.kit;

import cn.zenmerio.mvplibrary.base.ReturnModel;

import io.reactivex.functions.Function;

/**
 * 统一处理返回值
 */

public class ServerResponseFunction<T> implements Function<ReturnModel<T>, T> {

    @Override
    public T apply(ReturnModel<T> model) throws Exception {

        model.getCode();
        // Only the payload is passed on, so later operators receive T directly.
        return model.getData();
    }
}
