/*
 * Persists business-system settings in one private preference file. The list of business system
 * entries is stored as a JSON string and read back with Gson. A business type string is stored
 * beside it and mapped to BusinessType to test for JD.
 */
package cn.zenmerio.wbcloud.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zenmerio.wbcloud.bean.BusinessResult;
import cn.zenmerio.wbcloud.bean.BusinessType;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class BusinessUrlSp {

    private static final String PRES_NAME = "business_url";

    /**
     * 保存业务系统地址
     */
    public static void put(Context context,
                           List<BusinessResult.YwDataBean> data) {
        SharedPreferences.Editor editor = context.getSharedPreferences( PRES_NAME, Context.MODE_PRIVATE
        ).edit();
        String businessData = new Gson().toJson(data);
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // value for an immediate get.
        editor.putString("businessData",businessData).apply();
    }

    /**
     * 获取业务系统地址
     */
    public static List<BusinessResult.YwDataBean> get(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PRES_NAME, Context.MODE_PRIVATE);
        String businessData = prefs.getString("businessData", "");
        try {
            // When nothing has been saved, the default is an empty string, for which Gson returns
            // null, so callers get null rather than an empty list. The empty list is returned only
            // when the stored text is not valid JSON.
            return new Gson().fromJson(businessData,
                new TypeToken<List<BusinessResult.YwDataBean>>(){}.getType());

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    // 业务系统类型
    public static void saveBusinessType(Context context, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences( PRES_NAME, Context.MODE_PRIVATE
        ).edit();
        editor.putString("businessType", data).apply();
    }

    public static String getbusinessType(Context context) {
        SharedPreferences prefs = context.getSharedPreferences( PRES_NAME, Context.MODE_PRIVATE);
        return prefs.getString( "businessType", "");
    }

    // 根据保存的类型,判断当前是不是JD类型
    public static boolean isJD( Context context) {
        BusinessType businessType = BusinessType.getEnumByValue( getbusinessType( context));
        return businessType.equals( BusinessType.JD);
    }
}
