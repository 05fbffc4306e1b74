package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table of the app module: maps each route group (the first path segment) to its group table,
 * which ARouter loads on the first navigation into that group.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("App", ARouter$$Group$$App.class);
    routes.put("im", ARouter$$Group$$im.class);
    routes.put("IM", ARouter$$Group$$im.class); // the chat screen's "/IM/im/chat" is kept in the im table
    routes.put("service", ARouter$$Group$$service.class);
  }
}
