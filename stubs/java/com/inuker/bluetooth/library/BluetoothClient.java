// Stand-in for inuker's BLE library client (a Bluetooth device link, no radio on the JVM). Its devices:
//  - the system property ble.devices names them, "NAME@MAC;NAME@MAC" (none when unset); a search reports
//    them all on the main thread;
//  - ble.gatt gives the GATT profile every device shows, "SERVICE_UUID=CHAR_UUID,CHAR_UUID;SERVICE_UUID=..."
//    (no services when unset);
//  - connecting to a named device succeeds; a write to a connected device's known characteristic succeeds
//    and its bytes are kept, readable with getWritten(mac).
// Answers and status changes arrive on the main thread.
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BluetoothClient {
    public static final String DEVICES_PROPERTY = "ble.devices";
    public static final String GATT_PROPERTY = "ble.gatt";

    private static final Map<String, List<byte[]>> WRITTEN = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<String> connected = new HashSet<>();
    private final Map<String, List<BleConnectStatusListener>> statusListeners = new HashMap<>();
    private Runnable pendingSearch;
    private SearchResponse pendingResponse;

    /**
     * The context is ignored here, while the library's client needs it to reach the system
     * Bluetooth service.
     */
    public BluetoothClient(Context context) {
    }

    /** What the app has written to the device with this MAC, oldest first. */
    public static synchronized List<byte[]> getWritten(String mac) {
        // getWritten and clearWritten exist only in this stub; the library's client keeps no
        // record of what was written.
        List<byte[]> w = WRITTEN.get(mac);
        return w == null ? Collections.<byte[]>emptyList() : new ArrayList<>(w);
    }

    public static synchronized void clearWritten() {
        WRITTEN.clear();
    }

    private static synchronized void keep(String mac, byte[] value) {
        List<byte[]> w = WRITTEN.get(mac);
        if (w == null) {
            w = new ArrayList<>();
            WRITTEN.put(mac, w);
        }
        w.add(value.clone());
    }

    public void search(SearchRequest request, final SearchResponse response) {
        // The request's scan duration and count are ignored: instead of a timed radio scan, every
        // configured device is reported in one pass posted to the main thread.
        stopSearch();
        if (response == null) {
            return;
        }
        pendingResponse = response;
        pendingSearch = () -> {
            pendingSearch = null;
            pendingResponse = null;
            response.onSearchStarted();
            for (SearchResult r : devices()) {
                response.onDeviceFounded(r);
            }
            response.onSearchStopped();
        };
        handler.post(pendingSearch);
    }

    public void stopSearch() {
        if (pendingSearch != null) {
            handler.removeCallbacks(pendingSearch);
            final SearchResponse response = pendingResponse;
            pendingSearch = null;
            pendingResponse = null;
            handler.post(response::onSearchCanceled);
        }
    }

    public void connect(final String mac, BleConnectOptions options, final BleConnectResponse response) {
        // The options are ignored here; the library retries and times out both the connection and
        // service discovery by them.
        final boolean known = find(mac) != null;
        if (known && connected.add(mac)) {
            notifyStatus(mac, Constants.STATUS_CONNECTED);
        }
        if (response != null) {
            final BleGattProfile profile = known ? profile() : null;
            handler.post(() -> response.onResponse(known ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED, profile));
        }
    }

    public void disconnect(String mac) {
        if (connected.remove(mac)) {
            notifyStatus(mac, Constants.STATUS_DISCONNECTED);
        }
    }

    public void write(String mac, UUID service, UUID character, byte[] value, final BleWriteResponse response) {
        final boolean ok = mac != null && connected.contains(mac) && value != null
                && profile().containsCharacter(service, character);
        if (ok) {
            keep(mac, value);
        }
        if (response != null) {
            handler.post(() -> response.onResponse(ok ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED));
        }
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> l = statusListeners.get(mac);
        if (l == null) {
            l = new ArrayList<>();
            statusListeners.put(mac, l);
        }
        if (!l.contains(listener)) {
            l.add(listener);
        }
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        List<BleConnectStatusListener> l = statusListeners.get(mac);
        if (l != null) {
            l.remove(listener);
        }
    }

    /** Each listener registered for mac when the change is delivered hears it. */
    private void notifyStatus(final String mac, final int status) {
        handler.post(() -> {
            List<BleConnectStatusListener> l = statusListeners.get(mac);
            if (l != null) {
                for (BleConnectStatusListener listener : new ArrayList<>(l)) {
                    if (l.contains(listener)) {
                        listener.onConnectStatusChanged(mac, status);
                    }
                }
            }
        });
    }

    private static SearchResult find(String mac) {
        for (SearchResult r : devices()) {
            if (r.getAddress().equalsIgnoreCase(String.valueOf(mac))) {
                return r;
            }
        }
        return null;
    }

    private static List<SearchResult> devices() {
        List<SearchResult> found = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String setting = System.getProperty(DEVICES_PROPERTY, "").trim();
        if (adapter == null || setting.isEmpty()) {
            return found;
        }
        for (String entry : setting.split(";")) {
            int at = entry.lastIndexOf('@');
            String mac = entry.substring(at + 1).trim().toUpperCase();
            found.add(new SearchResult(adapter.getRemoteDevice(mac), at < 0 ? "" : entry.substring(0, at).trim()));
        }
        return found;
    }

    private static BleGattProfile profile() {
        List<BleGattService> services = new ArrayList<>();
        String setting = System.getProperty(GATT_PROPERTY, "").trim();
        if (!setting.isEmpty()) {
            for (String entry : setting.split(";")) {
                String[] sc = entry.split("=", 2);
                List<BleGattCharacter> characters = new ArrayList<>();
                if (sc.length > 1) {
                    for (String c : sc[1].split(",")) {
                        characters.add(new BleGattCharacter(UUID.fromString(c.trim())));
                    }
                }
                services.add(new BleGattService(UUID.fromString(sc[0].trim()), characters));
            }
        }
        return new BleGattProfile(services);
    }
}
