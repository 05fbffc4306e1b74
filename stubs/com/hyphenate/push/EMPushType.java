// Stand-in for the Hyphenate IM SDK's EMPushType.
package com.hyphenate.push;

public enum EMPushType {
    FCM, MIPUSH, HMSPUSH, MEIZUPUSH, OPPOPUSH, VIVOPUSH, HONORPUSH, NORMAL
}
