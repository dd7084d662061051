/*
 * Holds app-wide settings, most copied from BuildConfig, plus mutable flags shared between startup
 * and ad setup. LauncherActivity writes the two on/off flags from the server replies and reads the
 * preference key names. getID joins the ad ids, in a fixed order, into the string given to
 * ADHelper.init.
 */
package com.talnotro.hongwai.ad.util;

import com.talnotro.hongwai.BuildConfig;

/**
 * 常量类
 */
public class Constants {
    /***上下线标志***/
    public static boolean AD_JRTT_OFF = true;
    /**
     * Both flags default to true and are overwritten only by a successful query, so a failed query
     * leaves ads on.
     */
    public static boolean AD_Tencent_OFF = true;
    public static int AD_SHOW_ORDER = BuildConfig.AD_SHOW_ORDER;
    /**
     * Preference key names rather than values; LauncherActivity reads the booleans stored under
     * them.
     */
    public static String IS_FIRST_START = "IS_FIRST_START";
    public static String IS_GUIDE = "IS_GUIDE";
    public static boolean isUpdate = false;
    public static String mac = null;

    public static final String ZYAPPID = BuildConfig.ZYAPPID;

    /***用户协议和隐私政策***/
    public static final String Url_User_XieYi = "https://agreement.example/user";
    public static final String Url_YinSi = "https://privacy.example/policy";

    public static String YMD = BuildConfig.YMD;
    /*******推啊*******/
    public static final String Url_TUIA = "https://engine.raisinsta.com/index/activity?appKey=YOUR_TUIA_APP_KEY&adslotId=YOUR_TUIA_ADSLOT_ID";


    public static final String Tencent_Banner_ID = BuildConfig.Tencent_Banner_ID;
    public static final String Tencent_SCREEN_ID = BuildConfig.Tencent_SCREEN_ID;
    public static final String Tencent_COOPEN_ID = BuildConfig.Tencent_COOPEN_ID;

    public static final String TencentAppId = BuildConfig.TencentAppId;

    public static final String Tencent_VIDEO_ID = BuildConfig.Tencent_VIDEO_ID;
    public static final String Tencent_INFO_FLOW_LEFT_ID = BuildConfig.Tencent_INFO_FLOW_LEFT_ID;

    /**
     * These ids are not final, so a change made before getID runs shows up in its result.
     */
    public static String JRTT_BANNER_ID = BuildConfig.JRTT_BANNER_ID;
    public static String JRTT_COOPEN_ID = BuildConfig.JRTT_COOPEN_ID;
    public static String JRTT_SCREEN_ID = BuildConfig.JRTT_SCREEN_ID;
    public static String JRTT_VIDEO_ID = BuildConfig.JRTT_VIDEO_ID;
    public static final String JRTT_APP_ID = BuildConfig.JRTT_APP_ID;
    public static String JRTT_INFO_FLOW_LEFT_ID = BuildConfig.JRTT_INFO_FLOW_LEFT_ID;

    public static final String GaoDe_ID = BuildConfig.GaoDe_ID;


    public static String Tencent_INFO_FLOW_ID = BuildConfig.Tencent_INFO_FLOW_ID;

    public static final String YouDao_ID = BuildConfig.YouDao_ID;
    public static String JRTT_INFO_FLOW_ID = BuildConfig.JRTT_INFO_FLOW_ID;

    /**
     * Reads the fields at call time and joins 14 entries with 13 dashes; YouDao_ID fills positions
     * 1, 3, 4, 5, 7 and 8. For example, if every id were "a", the result would be fourteen "a"s
     * joined by dashes.
     */
    public static String getID() {
        return YouDao_ID + "-" +
               GaoDe_ID +"-" +
               YouDao_ID+"-" +
               YouDao_ID+"-" +
               YouDao_ID+"-" +
                Tencent_INFO_FLOW_ID +"-" +
               YouDao_ID +"-" +
               YouDao_ID +"-" +
                JRTT_COOPEN_ID + "-" +
                JRTT_BANNER_ID +"-" +
                JRTT_SCREEN_ID +"-" +
                JRTT_VIDEO_ID +"-" +
                JRTT_INFO_FLOW_ID +"-" +
                JRTT_INFO_FLOW_LEFT_ID;
    }
}
