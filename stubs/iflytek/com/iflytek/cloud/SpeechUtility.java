// Stand-in for iFlytek MSC (com.iflytek.cloud, not served): there is no speech engine to set up.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
