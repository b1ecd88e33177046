/*
 * Contract for a store that keeps one SourceInfo per URL, with a release hook.
 */
package com.yw.library.videocache.sourcestorage;

import com.yw.library.videocache.SourceInfo;

public interface SourceInfoStorage {

    SourceInfo get(String url);

    void put(String url, SourceInfo sourceInfo);

    void release();
}
