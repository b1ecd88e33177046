// Stand-in for AMap's map controller (a map renderer, not on the JVM): keeps the camera and the markers;
// a camera move is reported to the OnCameraChangeListener on the main thread, as a finished move.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MarkerOptions> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.908823, 116.39747), 10f);
    private OnCameraChangeListener cameraListener;

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.applyTo(camera));
        final CameraPosition moved = camera;
        handler.post(() -> {
            OnCameraChangeListener l = cameraListener;
            if (l != null) {
                l.onCameraChange(moved);
                l.onCameraChangeFinish(moved);
            }
        });
    }

    void setCamera(CameraPosition position) {
        camera = position;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /** The markers on the map, in the order they were added. */
    public List<MarkerOptions> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public void clear() {
        markers.clear();
    }
}
