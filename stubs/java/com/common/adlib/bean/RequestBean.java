// Stand-in for the ad library's RequestBean (com.common.adlib), written for this project from its callers.
package com.common.adlib.bean;

public class RequestBean {
    private int count;
    private String sdkType;
    private String appid;
    private String zoneid;

    public void setCount(int count) {
        this.count = count;
    }

    public void setSdkType(String sdkType) {
        this.sdkType = sdkType;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setZoneid(String zoneid) {
        this.zoneid = zoneid;
    }
}
