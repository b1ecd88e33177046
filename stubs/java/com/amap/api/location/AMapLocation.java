// Stand-in for the AMap location SDK's AMapLocation (a location device): one fix, as AMapLocationClient
// reports it. Plain fields, so it can be cached.
package com.amap.api.location;

import java.io.Serializable;

public class AMapLocation implements Serializable {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_INVALID_PARAMETER = 1;

    int errorCode = LOCATION_SUCCESS;
    String errorInfo = "success";
    double latitude;
    double longitude;
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String streetNum = "";

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }
}
