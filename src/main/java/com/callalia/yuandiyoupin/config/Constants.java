/*
 * Static final values read across the app: two app IDs, an app secret, a debug switch, two string
 * keys and a state code; compilers copy such constants into each class that uses them, so an edit
 * needs those classes recompiled.
 */
package com.callalia.yuandiyoupin.config;

public class Constants {

    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
//微信AppID
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
//微信AppSecret
    public static final String WX_SECRECT = "YOUR_WX_APP_SECRET";

    public static final boolean IS_DEBUG = true;

    public static final String APP_VERSION_CODE = "APP_VERION_CODE";

    public static final int LOADING_STATE = 0x01;

    public static final String IS_FIRST_IN = "FIST_IN";
}
