package com.yw.library.videocache;

import java.io.File;

/**
 * Receives the cache file, its URL and the percentage available.
 */
public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
