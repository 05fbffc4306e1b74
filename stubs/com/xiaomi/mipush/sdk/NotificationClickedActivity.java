// Stand-in for the Xiaomi push SDK's activity that a tapped notification passes through before the app opens.
package com.xiaomi.mipush.sdk;

import android.app.Activity;

public class NotificationClickedActivity extends Activity {
}
