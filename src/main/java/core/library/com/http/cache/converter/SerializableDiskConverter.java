package core.library.com.http.cache.converter;

/**
 * 缓存的存储格式，交给 EasyHttp.setCacheDiskConverter。应用没有请求使用缓存模式，所以它不存取任何东西。
 */
public class SerializableDiskConverter {
}
