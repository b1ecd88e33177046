package core.library.com.http.wsSocket.listener;

import okhttp3.Response;

import okio.ByteString;

/**
 * className:         WsStatusListener
 * classDescription:  WsStatusListener
 **/
public abstract class WsStatusListener {

    /**
     * Invoked when a Web Socket has been accepted by the remote peer and may begin transmitting
     * messages.
     */
    public void onOpen(Response response) {

    }

    /**
     * Invoked when a text (type {@code 0x1}) message has been received.
     */
    public void onMessage(String text) {

    }

    /**
     * Invoked when a binary (type 0x2) message has been received. Every callback here has an empty
     * body, so a subclass overrides only the events it needs and the others are silently ignored.
     */
    public void onMessage(ByteString bytes) {

    }

    /**
     * Invoked when the remote peer has indicated that no more incoming messages will be transmitted.
     */
    public void onClosing(int code, String reason) {

    }

    /**
     * Invoked when both peers have indicated that no more messages will be transmitted and the
     * connection has been successfully released. No further calls to this listener will be made.
     */
    public void onClosed(int code, String reason) {

    }

    /**
     * Invoked when a web socket has been closed due to an error reading from or writing to the
     * network. Both outgoing and incoming messages may have been lost. No further calls to this
     * listener will be made.
     */
    public void onFailure(Throwable t, Response response) {

    }

    /**
     * WebSoket断开重连
     */
    public void onReconnect() {

    }

}
