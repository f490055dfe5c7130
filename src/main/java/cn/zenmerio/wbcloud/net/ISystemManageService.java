/*
 * Declares app-level calls as a Retrofit interface: version check, installer download, login and
 * password change. Each returns a Flowable that sends its request only when subscribed, and the
 * two POST calls send their arguments as form fields.
 */
package cn.zenmerio.wbcloud.net;

import cn.zenmerio.wbcloud.bean.BaseModel;
import cn.zenmerio.wbcloud.bean.LoginModel;
import cn.zenmerio.wbcloud.modules.main.model.VersionResult;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ISystemManageService {

    /**
     * 系统版本
     */
    @GET("commonCheckVersion.do")
    Flowable<VersionResult> version();

    @GET("commonDownloadApp.do")
    Flowable<ResponseBody> downloadApk();

    // region 用户登录
    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("studyUserLogin.do?action=login")
    Flowable<LoginModel> login(@Field("uname") String userName, @Field("upass") String password);
    // endregion ------------用户登录--------------------

    // region 更改密码
    /**
     * 更改密码
     */
    @FormUrlEncoded
    @POST("studyUserHandle.do?action=changePass")
    Flowable<BaseModel> changePassword(@Field("oldPass") String oldPass, @Field("u_userPass") String newPass);
    // endregion ------------更改密码--------------------
}
