package cn.bradelin.baselibrary.kits;

import android.content.Context;

import cn.zenmerio.wbcloud.base.LoginSp;

/**
 * Login helper kept for its callers; the user is stored by LoginSp.
 */
public class GLoginKit {

    public static void saveUser(Context context, String username, String password) {
        LoginSp.saveUser(context, username, password);
    }
}
