// Stand-in for the Baidu map SDK's gesture settings (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

public class UiSettings {
    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }
}
