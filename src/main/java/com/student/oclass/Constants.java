/*
 * Groups public static identifier strings and boolean flags in one class; the flags are not final,
 * so other code can change them at run time.
 */
package com.student.oclass;

public class Constants {
    public static final String AppSid ="YOUR_APP_SID";

    public static final String AdPlaceId = "YOUR_AD_PLACE_ID";
    public static boolean ENABLE_AD = true;
    public static boolean ENABLE_UPDATEVERSION =false;
    public static  final  String AdDATA ="20221220180000";
    public static boolean SHOW_MORE_GAME =true;
    public static final String RewardVideoId ="YOUR_REWARD_VIDEO_ID";
    public static final String BannerId = "YOUR_BANNER_ID";
}
