// Stand-in for the Baidu map (com.baidu.mapapi, not served). Nothing is rendered here: the map
// keeps its status (centre and zoom), and a tap on its MapView reports the point under it to the
// OnMapClickListener.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private OnMapClickListener onMapClickListener;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public void addOverlay(OverlayOptions options) {
    }

    public void clear() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** A tap at (x, y) on a width x height view: 256 px span 360 degrees at zoom 0. */
    void tap(float x, float y, int width, int height) {
        if (onMapClickListener == null) return;
        double degreesPerPixel = 360 / (256 * Math.pow(2, mapStatus.zoom));
        onMapClickListener.onMapClick(new LatLng(mapStatus.target.latitude - (y - height / 2f) * degreesPerPixel,
                mapStatus.target.longitude + (x - width / 2f) * degreesPerPixel));
    }
}
