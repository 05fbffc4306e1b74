/*
 * Handles a link opened with a data URI by reading its pathname query parameter and routing there
 * with ARouter. Navigation happens only when UserSession holds a login user and pathname is
 * non-empty. Every other case, including a missing URI, an unknown route or an exception while
 * navigating, starts the app's launcher activity instead. The activity finishes itself in every
 * branch.
 */
package com.privira.ruiyun.push;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.liulishuo.okdownload.OkDownloadProvider;

import app.log.AppLog;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.internal.Intrinsics;

import app.di2.UserSession;

public final class SchemeHandleActivity extends Activity {
    // Starts the app's own launcher activity in a new task.
    public final void launchHomeApp() {
        // Looks up the launch intent for this package through the context held by
        // OkDownloadProvider.
        Intent launchIntentForPackage = OkDownloadProvider.context.getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launchIntentForPackage != null) {
            // setFlags replaces any flags on the launch intent with NEW_TASK alone.
            launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivity(launchIntentForPackage);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppLog.e("RYPush", "url:" + getIntent().getData());
        Uri data = getIntent().getData();
        if (data != null) {
            String uri = data.toString();
            Intrinsics.checkNotNullExpressionValue(uri, "uri.toString()");
            String pathname = data.getQueryParameter("pathname");
            String query = data.getQueryParameter("query");
            new StringBuilder().append("params1:").append(pathname).append(" params2:").append(query);
            UserSession userSession = UserSession.INSTANCE;
            // Only a logged-in session may follow the link; without one, the link is ignored and
            // the launcher screen opens.
            if (userSession.getLoginUserInfo() != null) {
                StringBuilder append = new StringBuilder().append("getCurrentLoginUser = ");
                GetLoginUserInfoResultParams loginUserInfo = userSession.getLoginUserInfo();
                AppLog.e("RYPush", new Object[]{append.append(loginUserInfo != null ? loginUserInfo.getId() : null).toString()});
                // Example: a URI with pathname=/main/home builds the route "/main/home", while a
                // URI that has no pathname or an empty one opens the launcher screen.
                if (pathname == null || TextUtils.isEmpty(pathname)) {
                    launchHomeApp();
                } else {
                    try {
                        // With a null context ARouter navigates from its own context, and the
                        // callback reports the outcome; only onLost reacts.
                        ARouter.getInstance().build(pathname).navigation(null, new NavigationCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                            }

                            @Override
                            public void onFound(Postcard postcard) {
                            }

                            @Override
                            public void onInterrupt(Postcard postcard) {
                            }

                            // No route for the path: fall back to the launcher screen.
                            @Override
                            public void onLost(Postcard postcard) {
                                SchemeHandleActivity.this.launchHomeApp();
                            }
                        });
                    } catch (Exception e) {
                        // A failure while building or starting the route also falls back to the
                        // launcher screen.
                        launchHomeApp();
                        new StringBuilder().append("Exception:").append(e);
                    }
                }
            } else {
                launchHomeApp();
            }
            // The activity closes right after starting navigation or the launcher, so it does not
            // stay on the back stack.
            finish();
            return;
        }
        // With no data URI there is nothing to route, so only the launcher screen opens.
        launchHomeApp();
        finish();
    }
}
