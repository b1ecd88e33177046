/*
 * Owns at most one current OkHttp WebSocket and tracks its state under the object's lock. OkHttp
 * callbacks arrive on OkHttp's threads; they update state while synchronized and ignore stale
 * sockets where state matters. Listener calls are reposted to the main Handler. A failure of the
 * current socket schedules a reconnect there, which calls startConnect again; stopConnect sets
 * stopped and removes any pending reconnect.
 */
package core.library.com.http.wsSocket;

import android.os.Handler;
import android.os.Looper;

import core.library.com.http.wsSocket.listener.WsStatusListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * One WebSocket connection on OkHttp. After a failure it reconnects by itself (2 s, 4 s, ... up to
 * 30 s apart) until stopConnect(). Listener calls arrive on the main thread.
 */
public class WsManager {
    /**
     * startConnect opens a socket only from DISCONNECTED.
     */
    private static final int DISCONNECTED = 0, CONNECTING = 1, CONNECTED = 2;
    private static final long MAX_RECONNECT_DELAY = 30_000;

    private final String wsUrl;
    private final OkHttpClient client;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WsStatusListener listener;
    private WebSocket webSocket;
    private int status = DISCONNECTED;
    /**
     * Set by stopConnect so a later failure schedules no reconnect; startConnect clears it.
     */
    private boolean stopped;
    /**
     * Failures since the last open; sets the backoff exponent.
     */
    private int reconnectCount;

    private WsManager(Builder builder) {
        wsUrl = builder.wsUrl;
        // Without Builder.client a default OkHttpClient is used.
        client = builder.client != null ? builder.client : new OkHttpClient();
    }

    public void setWsStatusListener(WsStatusListener listener) {
        this.listener = listener;
    }

    public synchronized boolean isWsConnected() {
        return status == CONNECTED;
    }

    /** Connects unless already connected or connecting. */
    public synchronized void startConnect() {
        // Removing a pending reconnect keeps a manual connect from being followed by a scheduled
        // duplicate.
        stopped = false;
        handler.removeCallbacks(reconnect);
        if (status != DISCONNECTED) return;
        status = CONNECTING;
        webSocket = client.newWebSocket(new Request.Builder().url(wsUrl).build(), socketListener);
    }

    /** Closes the connection and stops reconnecting. */
    public synchronized void stopConnect() {
        stopped = true;
        handler.removeCallbacks(reconnect);
        // close returns false when the socket is already closing or closed, and cancel then
        // releases it at once.
        if (webSocket != null && !webSocket.close(1000, "normal close")) {
            webSocket.cancel();
        }
        // Late onOpen and onFailure from this socket are ignored from now on; onClosed still
        // reaches the listener but changes no state.
        webSocket = null;
        status = DISCONNECTED;
    }

    /** False when not connected or when the message cannot be queued. */
    public synchronized boolean sendMessage(String msg) {
        // send returns false when OkHttp will not queue the text, for example once the socket is
        // closing.
        return status == CONNECTED && webSocket != null && webSocket.send(msg);
    }

    private final Runnable reconnect = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread; the listener hears of the attempt before startConnect.
            if (listener != null) listener.onReconnect();
            startConnect();
        }
    };

    private synchronized void scheduleReconnect() {
        if (stopped) return;
        // 2000 << min(count, 4) gives 2, 4, 8 and 16 s, then 32 s capped to 30 s; the count grows
        // after each use.
        long delay = Math.min(2000L << Math.min(reconnectCount++, 4), MAX_RECONNECT_DELAY);
        handler.postDelayed(reconnect, delay);
    }

    private void onMain(Runnable r) {
        handler.post(r);
    }

    private final WebSocketListener socketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket ws, final Response response) {
            synchronized (WsManager.this) {
                // A socket already replaced by stopConnect or a newer connect is ignored.
                if (ws != webSocket) return;
                status = CONNECTED;
                // A successful open restarts the backoff at 2 s.
                reconnectCount = 0;
            }
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onOpen(response);
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, final String text) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onMessage(text);
                }
            });
        }

        @Override
        public void onMessage(WebSocket ws, final ByteString bytes) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onMessage(bytes);
                }
            });
        }

        @Override
        public void onClosing(WebSocket ws, final int code, final String reason) {
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onClosing(code, reason);
                }
            });
        }

        @Override
        public void onClosed(WebSocket ws, final int code, final String reason) {
            synchronized (WsManager.this) {
                // A clean close never reconnects, and only the current socket resets state.
                if (ws == webSocket) {
                    status = DISCONNECTED;
                    webSocket = null;
                }
            }
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onClosed(code, reason);
                }
            });
        }

        @Override
        public void onFailure(WebSocket ws, final Throwable t, final Response response) {
            synchronized (WsManager.this) {
                if (ws != webSocket) return;
                status = DISCONNECTED;
                webSocket = null;
            }
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onFailure(t, response);
                }
            });
            // Called outside the lock above; it returns early once stopConnect has run.
            scheduleReconnect();
        }
    };

    public static class Builder {
        private final String wsUrl;
        private OkHttpClient client;

        /** @param wsUrl the ws:// or wss:// address */
        public Builder(String wsUrl) {
            this.wsUrl = wsUrl;
        }

        public Builder client(OkHttpClient client) {
            this.client = client;
            return this;
        }

        public WsManager build() {
            return new WsManager(this);
        }
    }
}
