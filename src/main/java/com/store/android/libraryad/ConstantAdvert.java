/*
 * Constants for client and merchant ad setup: a tag is compared with CLIENT to choose between the
 * client and merchant app and launch position IDs, and the info-stream IDs name further ad slots.
 */
package com.store.android.libraryad;

public class ConstantAdvert {

    /**
     * SplashADUtils only tests a tag against CLIENT, so any other value, not just BIZ, selects the
     * BIZ IDs.
     */
    public static final int BIZ = 1;
    public static final int CLIENT = 0;

    public static final String BIZ_APP_ID = "YOUR_BIZ_APP_ID";
    /**
     * Used to create the splash ad when the tag is not CLIENT.
     */
    public static final String BIZ_LAUCH_POS_ID = "YOUR_BIZ_LAUNCH_POS_ID";

    public static final String CLIENT_APP_ID = "YOUR_CLIENT_APP_ID";
    public static final String CLIENT_LAUCH_POS_ID = "YOUR_CLIENT_LAUNCH_POS_ID";


    // 信息流广告
    public static final String CLIENT_INFO_ID_7 = "YOUR_CLIENT_INFO_ID_7";

    //  ------------------商家-------------------
    // 信息流广告
    public static final String BIZ_INFO_ID_1 = "YOUR_BIZ_INFO_ID_1";

    // 信息流广告
    public static final String BIZ_INFO_ID_2 = "YOUR_BIZ_INFO_ID_2";

    // 信息流广告
    public static final String BIZ_INFO_ID_3 = "YOUR_BIZ_INFO_ID_3";

    // 信息流广告
    public static final String BIZ_INFO_ID_4 = "YOUR_BIZ_INFO_ID_4";

    // 信息流广告
    public static final String BIZ_INFO_ID_5 = "YOUR_BIZ_INFO_ID_5";

    // 信息流广告
    public static final String BIZ_INFO_ID_6 = "YOUR_BIZ_INFO_ID_6";
}
