// Stand-in for Tencent push's Xiaomi channel receiver: the base the app extends to get Xiaomi's callbacks.
package com.tencent.android.mipush;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XMPushMessageReceiver extends PushMessageReceiver {
}
