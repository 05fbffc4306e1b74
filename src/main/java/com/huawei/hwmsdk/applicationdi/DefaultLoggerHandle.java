/*
 * Holds a log directory given at construction and returns it unchanged as the AccountProvider's
 * log path.
 */
package com.huawei.hwmsdk.applicationdi;

import injection.AccountProvider;

/*
 * 类名称：DefaultLoggerHandle
 */
public class DefaultLoggerHandle implements AccountProvider {
    public String path;

    public DefaultLoggerHandle(String path) {
        this.path = path;
    }

    @Override
    public String getLogPath() {
        return path;
    }
}
