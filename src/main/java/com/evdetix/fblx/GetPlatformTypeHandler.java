package com.evdetix.fblx;

import android.util.Log;

/**
 * Use the class as a proxy to get platform type from java to C#.
 */

public class GetPlatformTypeHandler {
    /**
     * Always returns the fixed value 39, logging before and after. getRegionID likewise always
     * returns 1.
     */
    public static int getPlatformType() {
        Log.d("JNI_GET_PLATFORM_TYPE", "getPlatformType calling...");

        int platformType = 39;

        Log.d("JNI_GET_PLATFORM_TYPE", "getPlatformType=" + platformType);

        return platformType;
    }
    public static int getRegionID(){

        Log.d("JNI_GET_REGION_ID", "getRegionID calling...");
        int regionID = 1;
        Log.d("JNI_GET_REGION_ID", "getRegionID=" + regionID);

        return regionID;
    }
}
