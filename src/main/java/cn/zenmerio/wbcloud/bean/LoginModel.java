/*
 * Carries the login response fields as read-only strings. Only accountName has a setter, so it is
 * the one field callers change after parsing.
 */
package cn.zenmerio.wbcloud.bean;

/**
 * Login result (studyUserLogin.do?action=login). LoginSp keeps the whole model as JSON, token
 * included.
 */
public class LoginModel extends BaseModel {
    private String token;
    private String userId;
    private String realityName;
    private String ts_id;
    /**
     * Replaced by the typed user name before the model is saved.
     */
    private String accountName;

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public String getRealityName() {
        return realityName;
    }

    public String getTs_id() {
        return ts_id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
