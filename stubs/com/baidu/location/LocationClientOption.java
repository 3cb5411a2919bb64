// Stand-in for the Baidu Location SDK's LocationClientOption (SDK not served): holds the options; the stand-in client reads none.
package com.baidu.location;

public class LocationClientOption {
    private boolean isNeedAddress;
    private boolean needNewVersionRgc;
    private String coorType;
    private int scanSpan;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setNeedNewVersionRgc(boolean needNewVersionRgc) {
        this.needNewVersionRgc = needNewVersionRgc;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
