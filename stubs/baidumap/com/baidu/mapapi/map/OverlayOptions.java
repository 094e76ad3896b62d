// Stand-in for the Baidu map SDK's overlay description (com.baidu.mapapi, not served).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
