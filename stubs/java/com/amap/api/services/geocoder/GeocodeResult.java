// Stand-in for the AMap search SDK's GeocodeResult (a geocoding service): the forward-geocoding answer
// type of GeocodeSearch.OnGeocodeSearchListener; the app asks for reverse geocoding only.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
