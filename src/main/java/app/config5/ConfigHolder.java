/*
 * Keeps one shared DBPrivateConfigApi in a public static field that callers set and read.
 */
package app.config5;

import com.huawei.hwmbiz.setting.DBPrivateConfigApi;

public class ConfigHolder {
    public static DBPrivateConfigApi api;

    public static DBPrivateConfigApi getApi() {
        return api;
    }

    public static void setApi(DBPrivateConfigApi api) {
        ConfigHolder.api = api;
    }

}
