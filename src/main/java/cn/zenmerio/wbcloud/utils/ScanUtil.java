package cn.zenmerio.wbcloud.utils;

import android.text.TextUtils;

import okhttp3.HttpUrl;

public class ScanUtil {
    public static String getScanCode(String val){
        if(TextUtils.isEmpty(val)){
            return "";
        }
        if(val.startsWith("http://")){
            HttpUrl httpUrl = HttpUrl.parse(val);
            if(httpUrl == null){
                return "";
            }
            if(httpUrl.queryParameterNames().isEmpty()){
                return "";
            }
            String param = (String) httpUrl.queryParameterNames().toArray()[0];
            if(TextUtils.isEmpty(param)){
                return "";
            }
            val = httpUrl.queryParameterValues(param).get(0);
        }
        return val;
    }
}
