// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2, not served): string checks.
package com.mabeijianxi.smallvideorecord2;

public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
