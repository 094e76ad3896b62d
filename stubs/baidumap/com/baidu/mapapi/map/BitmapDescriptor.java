// Stand-in for the Baidu map SDK's marker image (com.baidu.mapapi, not served): a drawable id.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
