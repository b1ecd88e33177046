package com.yw.library.videocache;

/*
 *   资源接口
 */
public interface Source {

    //从指定位置打开
    void open(long offset) throws ProxyCacheException;

    //取数据
    int read(byte[] buffer) throws ProxyCacheException;

    //关闭
    void close() throws ProxyCacheException;

    //资源长度
    long length() throws ProxyCacheException;
}
