/*
 * Checked exception for the video proxy cache, and each constructor appends a version suffix to
 * its message.
 */
package com.yw.library.videocache;

/**
 *  代理缓存异常
 */
public class ProxyCacheException extends Exception {

    /**
     * For example, "read failed" becomes "read failed. Version:1.0".
     */
    private static final String LIBRARY_VERSION = ". Version:1.0";

    public ProxyCacheException(String message) {
        super(message + LIBRARY_VERSION);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message + LIBRARY_VERSION, cause);
    }

    public ProxyCacheException(Throwable cause) {
        super("No explanation error" + LIBRARY_VERSION, cause);
    }
}
