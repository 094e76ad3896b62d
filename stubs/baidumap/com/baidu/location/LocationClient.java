// Stand-in for the Baidu location client (com.baidu.location, not served). There is no location
// service here: start() reports on the main thread (again every scanSpan ms while started, when
// that is at least 1000) the location set by the system property "baidu.location" as
// "latitude,longitude[,city[,adCode[,address]]]" (a network fix, type 161), or a failed fix
// (type 62) when it is not set.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = current();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                if (started) listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) handler.postDelayed(this, option.scanSpan);
        }
    };

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private static BDLocation current() {
        String setting = System.getProperty("baidu.location");
        if (setting == null || setting.trim().isEmpty()) return new BDLocation(62, 0, 0, null, null, null);
        String[] parts = setting.split(",", 5);
        return new BDLocation(BDLocation.TypeNetWorkLocation, Double.parseDouble(parts[0].trim()),
                Double.parseDouble(parts[1].trim()), parts.length > 2 ? parts[2] : null,
                parts.length > 3 ? parts[3] : null, parts.length > 4 ? parts[4] : null);
    }
}
