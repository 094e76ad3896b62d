package com.dormerio.common;

public class Config {


    /**
     * These fields are static but not final, so any code can overwrite them at runtime.
     */
    public static String licenseFileName = "idl-license.face-android";

    public static String licenseID = "YOUR_LICENSE_ID"; // 人脸识别 licence 授权ID


    // 百度人脸识别 API KEY
    public static String apiKey = "YOUR_API_KEY";

    // 百度人脸识别 SECRET KEY
    public static String secretKey = "YOUR_SECRET_KEY";

    // 人脸库的组名
    public static String groupID = "biodog";

}
