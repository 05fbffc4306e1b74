/*
 * Holds one shared LogAdaptor built with the tag "ServiceVerifyKit" and the integer argument 1.
 */
package app.servicelog;

import com.huawei.appgallery.log.LogAdaptor;

public class ServiceVerifyLog extends LogAdaptor {

    public static final ServiceVerifyLog INSTANCE = new ServiceVerifyLog();

    private ServiceVerifyLog() {
        super("ServiceVerifyKit", 1);
    }
}
