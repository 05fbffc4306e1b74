// Stand-in for the meeting SDK class com.huawei.hwmsdk.common.AuxSmartRoomsConfGLView (not served by any registry):
// the aux stream's share view on smart-rooms devices, which is the data conference's smart-rooms view.
package com.huawei.hwmsdk.common;

import android.content.Context;

public class AuxSmartRoomsConfGLView extends SmartRoomsConfGLView {
    public AuxSmartRoomsConfGLView(Context context) {
        super(context);
    }
}
