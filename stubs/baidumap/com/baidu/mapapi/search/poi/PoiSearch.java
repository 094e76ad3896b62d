// Stand-in for the Baidu map SDK's POI search (com.baidu.mapapi, not served).
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    public void destroy() {
    }
}
