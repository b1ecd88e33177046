/*
 * Picks the API and H5 base addresses. A non-null "base.url" system property overrides both;
 * otherwise isDebug chooses the test host or the production host. Endpoint paths such as list are
 * relative to the API base.
 */
package core.library.com.url;

/**
 * classDescription:  BaseUrl
 */
public abstract class BaseUrl {

    private static String baseUrl = "https://api.app.example";
    private static String debugBaseUrl = "https://api-test.app.example";

    private static String h5Url = "https://h5.app.example";
    private static String debugH5Url = "http://h5-test.app.example";


    /*** 商家类型列表  */
    public static String list = "/business/businessRegion/list";

    /**
     * 获取环境地址
     */
    public static String getBaseUrl(boolean isDebug) {
        if (System.getProperty("base.url") != null) return System.getProperty("base.url");
        String url = "";
        if (isDebug) {
            url = debugBaseUrl;
        } else {
            url = baseUrl;
        }

        return url;
    }

    /**
     * 获取h5环境地址
     */
    public static String getH5BaseUrl(boolean isDebug) {
        // This is the same property that getBaseUrl checks, so setting it points both getters at
        // one host.
        if (System.getProperty("base.url") != null) return System.getProperty("base.url");
        String url = "";
        if (isDebug) {
            url = debugH5Url;
        } else {
            url = h5Url;
        }

        return url;
    }
}
