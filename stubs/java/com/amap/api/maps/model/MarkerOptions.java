// Stand-in for AMap's MarkerOptions (a map renderer, not on the JVM).
package com.amap.api.maps.model;

/**
 * Unlike AMap's MarkerOptions, which is Parcelable, this stub cannot be written to a Parcel.
 */
public final class MarkerOptions {
    private LatLng position;
    private String title;
    private boolean visible = true;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
