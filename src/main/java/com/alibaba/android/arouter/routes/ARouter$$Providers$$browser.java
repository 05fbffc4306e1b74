package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.privira.browser.browser.WebServiceImpl;

import java.util.Map;

/**
 * Provider table of the browser module, keyed by the provider interface's name.
 */
public class ARouter$$Providers$$browser implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.privira.base.router.WebService", RouteMeta.build(RouteType.PROVIDER, WebServiceImpl.class, "/browser/web", "browser", null, -1, Integer.MIN_VALUE));
  }
}
