/*
 * Registers the app's only "main" group route, mapping the path string to LoginActivity as an
 * ACTIVITY RouteMeta, so ARouter can open that screen by path.
 */
package com.alibaba.android.arouter.routes;

import cn.zenmerio.wbcloud.modules.login.LoginActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Written by hand in the form arouter-compiler gives for the @Route classes of group "main";
 * change it together with their @Route annotations.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the path's case while the RouteMeta gets a lower-case copy; the group
    // string must match the key used in ARouter$$Root$$app.
    atlas.put("/main/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/loginactivity", "main", null, -1, -2147483648));
  }
}
