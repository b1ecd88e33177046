// Stand-in for the AMap search SDK's GeocodeSearch (a geocoding service, reached over the network).
// getFromLocationAsyn answers on the main thread with the address that the system property amap.address
// gives ("province,city,district,street,streetNum", joined; default 北京市北京市东城区东长安街1号),
// whatever the point; a query without a point gets CODE_AMAP_CLIENT_INVALID_PARAMETER.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    static final String ADDRESS_PROPERTY = "amap.address";
    static final String DEFAULT_ADDRESS = "北京市,北京市,东城区,东长安街,1号";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(() -> {
            OnGeocodeSearchListener l = listener;
            if (l == null) {
                return;
            }
            if (query == null || query.getPoint() == null) {
                l.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_INVALID_PARAMETER);
                return;
            }
            String address = System.getProperty(ADDRESS_PROPERTY, DEFAULT_ADDRESS).replace(",", "").trim();
            l.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress(address)), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
