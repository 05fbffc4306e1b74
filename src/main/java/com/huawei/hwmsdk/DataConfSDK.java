/*
 * Lazily creates one PrivateDataConfApi on the first request and returns it afterwards; the
 * synchronized getter stops concurrent first calls from creating two.
 */
package com.huawei.hwmsdk;

import app.conf.PrivateDataConfApi;

public class DataConfSDK {
    public static PrivateDataConfApi iPrivateDataConf = null;

    /**
     * 获取Data&conference 接口
     *
     * @return DataConference 接口
     */
    public synchronized static PrivateDataConfApi getPrivateDataConfApi() {
        if (null == iPrivateDataConf) {
            iPrivateDataConf = new PrivateDataConfApi();
        }
        return iPrivateDataConf;
    }
}
