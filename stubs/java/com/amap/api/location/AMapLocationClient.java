// Stand-in for the AMap location SDK's AMapLocationClient (a location device, not on the JVM).
// startLocation reports, on the main thread, the location that the system property amap.location gives
// ("lat,lng"; default 39.908823,116.39747) and, when the option asks for an address, the address of
// amap.address ("province,city,district,street,streetNum"). Once, or every interval until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    public static final String ADDRESS_PROPERTY = "amap.address";
    static final String DEFAULT_LOCATION = "39.908823,116.39747";
    static final String DEFAULT_ADDRESS = "北京市,北京市,东城区,东长安街,1号";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    /**
     * The context is ignored here, unlike the AMap SDK, which uses it to reach the device's
     * location services.
     */
    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!option.isOnceLocation()) {
            handler.postDelayed(report, option.getInterval());
        }
        if (listener != null) {
            listener.onLocationChanged(locate(option.isNeedAddress()));
        }
    }

    private static AMapLocation locate(boolean needAddress) {
        AMapLocation location = new AMapLocation();
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION);
        String[] latLng = setting.split(",");
        try {
            location.latitude = Double.parseDouble(latLng[0].trim());
            location.longitude = Double.parseDouble(latLng[1].trim());
        } catch (RuntimeException e) {
            location.errorCode = AMapLocation.ERROR_CODE_INVALID_PARAMETER;
            location.errorInfo = LOCATION_PROPERTY + " is not \"lat,lng\": " + setting;
            return location;
        }
        if (needAddress) {
            String[] parts = System.getProperty(ADDRESS_PROPERTY, DEFAULT_ADDRESS).split(",", -1);
            location.province = part(parts, 0);
            location.city = part(parts, 1);
            location.district = part(parts, 2);
            location.street = part(parts, 3);
            location.streetNum = part(parts, 4);
        }
        return location;
    }

    private static String part(String[] parts, int i) {
        return i < parts.length ? parts[i].trim() : "";
    }
}
