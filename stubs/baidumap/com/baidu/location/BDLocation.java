// Stand-in for the Baidu location SDK's fix (com.baidu.location, not served). The location
// types are the codes callers compare against: 61 GPS, 66 offline, 161 network; 62 is no fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    private final int locType;
    private final double latitude, longitude;
    private final String city, adCode, address;

    public BDLocation(int locType, double latitude, double longitude, String city, String adCode, String address) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.adCode = adCode;
        this.address = address;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Always 0 in this stub, whereas the Baidu SDK reports the fix's accuracy radius in metres.
     */
    public float getRadius() {
        return 0;
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddrStr() {
        return address;
    }

    public Address getAddress() {
        return new Address(address);
    }

    public String getLocationDescribe() {
        return "";
    }
}
