// Stand-in for AMap's MapView (a map renderer, not on the JVM): a plain FrameLayout that keeps its map's
// camera and markers and draws no tiles. The camera survives onSaveInstanceState/onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String CAMERA_KEY = "amap.mapview.camera";
    private final AMap map = new AMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] c = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_KEY);
        if (c != null) {
            map.setCamera(new CameraPosition(new LatLng(c[0], c[1]), (float) c[2]));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition p = map.getCameraPosition();
        outState.putDoubleArray(CAMERA_KEY, new double[]{p.target.latitude, p.target.longitude, p.zoom});
    }

    public void onDestroy() {
        map.clear();
        map.setOnCameraChangeListener(null);
    }
}
