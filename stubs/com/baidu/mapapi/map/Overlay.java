// Stand-in for the Baidu map SDK's Overlay (not served): a thing drawn on the map.
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
