package app.router;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.Set;

/**
 * Finds the generated route bindings (com.huawei.cloudlink.router.routermap.RouterBinding_*, each
 * with a bind() handing its URL-to-activity map) among the classes of the app's dex files.
 */
public class ClassUtils {
    public static final String ROUTER_MAP_PACKAGE = "com.huawei.cloudlink.router.routermap";

    public static Set<String> findRouterMapClassNames(Context context)
            throws PackageManager.NameNotFoundException, IOException, InterruptedException {
        return com.alibaba.android.arouter.utils.ClassUtils.getFileNameByPackageName(context, ROUTER_MAP_PACKAGE);
    }
}
