// Stand-in for the Baidu location SDK's options (com.baidu.location, not served): only the scan
// span is acted on (the stand-in client repeats its report every scanSpan ms).
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }
}
