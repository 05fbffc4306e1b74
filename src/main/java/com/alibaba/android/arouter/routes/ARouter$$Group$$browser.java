package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.privira.browser.browser.WebServiceImpl;

import java.util.Map;

/**
 * Group table of the browser module: /browser/web is the WebService that opens WebActivity.
 */
public class ARouter$$Group$$browser implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/browser/web", RouteMeta.build(RouteType.PROVIDER, WebServiceImpl.class, "/browser/web", "browser", null, -1, Integer.MIN_VALUE));
  }
}
