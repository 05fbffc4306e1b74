// Stand-in for the Baidu map SDK's UiSettings (not served): which gestures the map takes.
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean scrollGestures = true;
    boolean allGestures = true;

    public void setScrollGesturesEnabled(boolean enabled) { scrollGestures = enabled; }
    public void setAllGesturesEnabled(boolean enabled) { allGestures = enabled; }
}
