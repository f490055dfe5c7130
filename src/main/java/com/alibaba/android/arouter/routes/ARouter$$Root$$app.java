/*
 * Tells ARouter which class fills each route group; ARouter loads that group's routes only when a
 * path in the group is first looked up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Written by hand in the form arouter-compiler gives for the app module's @Route classes, because
 * the build runs no ARouter annotation processor. build/ARouterRegister.java registers it the way
 * the arouter-register plugin does. Add a group here for each new route group.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The "main" key must match the group given inside ARouter$$Group$$main's RouteMeta.
    routes.put("main", ARouter$$Group$$main.class);
  }
}
