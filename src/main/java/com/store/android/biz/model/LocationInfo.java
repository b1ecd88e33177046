package com.store.android.biz.model;

import java.io.Serializable;

/**
 * The geocoded location MainOneActivity caches. Callers read the m-fields directly and through
 * getmX/setmX, which Kotlin does not turn into properties, so the fields are public.
 */
public class LocationInfo implements Serializable {
    public String mAdminArea;
    public String mLocality;
    public String mFeatureName;
    public String mCountryCode;
    public String mCountryName;
    public Double mLatitude;
    public Double mLongitude;

    public void setmAdminArea(String mAdminArea) {
        this.mAdminArea = mAdminArea;
    }

    public void setmLocality(String mLocality) {
        this.mLocality = mLocality;
    }

    public void setmFeatureName(String mFeatureName) {
        this.mFeatureName = mFeatureName;
    }

    public void setmCountryCode(String mCountryCode) {
        this.mCountryCode = mCountryCode;
    }

    public void setmCountryName(String mCountryName) {
        this.mCountryName = mCountryName;
    }

    public Double getmLatitude() {
        return mLatitude;
    }

    public void setmLatitude(Double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public Double getmLongitude() {
        return mLongitude;
    }

    public void setmLongitude(Double mLongitude) {
        this.mLongitude = mLongitude;
    }
}
