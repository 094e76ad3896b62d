// Stand-in for the Baidu map SDK's marker image (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
