// Stand-in for the meeting SDK class com.huawei.hwmsdk.common.AuxSmartRoomsConfGLView (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.common;

public class AuxSmartRoomsConfGLView {
    public AuxSmartRoomsConfGLView(android.app.Application arg0) {
    }
}
