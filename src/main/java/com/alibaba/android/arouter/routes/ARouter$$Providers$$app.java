package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.privira.ruiyun.application.CommonApiServiceImpl;
import com.privira.ruiyun.application.NavigationCallbackServiceImpl;
import com.privira.ruiyun.router.JsonServiceImpl;

import java.util.Map;

/**
 * Provider table of the app module: keyed by the provider interface's name, so
 * ARouter.navigation(Class) finds the implementation without a path.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.privira.base.router.CommonApiService", RouteMeta.build(RouteType.PROVIDER, CommonApiServiceImpl.class, "/App/common_api", "App", null, -1, Integer.MIN_VALUE));
    providers.put("com.privira.base.router.NavigationCallbackService", RouteMeta.build(RouteType.PROVIDER, NavigationCallbackServiceImpl.class, "/App/router_web_callback", "App", null, -1, Integer.MIN_VALUE));
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, Integer.MIN_VALUE));
  }
}
