/*
 * Adds an integer version code and a display name to the BaseModel response fields.
 */
package cn.zenmerio.wbcloud.modules.main.model;

import cn.zenmerio.wbcloud.bean.BaseModel;

/**
 * Latest app version on the server (commonCheckVersion.do).
 */
public class VersionResult extends BaseModel {
    public int versionCode;
    public String versionName;
}
