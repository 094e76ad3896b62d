package com.dormerio.common;

import android.content.Context;

import java.io.File;

/**
 * App-wide paths and state. The cache folders are set by init (MyApp.initSdk) and are null before.
 */
public class Constants {

    /**
     * Folder for saved pictures, ending in "/" so a file name can follow directly.
     */
    public static String CACHE_DIR_IMAGE;
    /**
     * Folder for pictures about to be uploaded, without the trailing "/".
     */
    public static String CACHE_DIR_UPLOADING_IMG;
    /**
     * Id of the article or project on screen, "" when none; a shared link to it shows no prompt.
     */
    public static String CURRENT_ARTICLE_ID = "";

    public static void init(Context context) {
        File cache = context.getExternalCacheDir();
        CACHE_DIR_IMAGE = cache + "/image/";
        CACHE_DIR_UPLOADING_IMG = cache + "/uploading_img";
        new File(CACHE_DIR_IMAGE).mkdirs();
        new File(CACHE_DIR_UPLOADING_IMG).mkdirs();
    }
}
