// Stand-in for TodayStepCounter (com.today.step.lib, not served): there is no step sensor here.
package com.today.step.lib;

import android.app.Application;

public class TodayStepManager {
    public static void init(Application application) {
    }
}
