/*
 * Service with an empty onCreate whose onBind returns null, so clients cannot bind; starting it
 * only creates the service.
 */
package com.privira.ruiyun.tbs.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class X5ProcessInitService extends Service {
    @Override
    public void onCreate() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
