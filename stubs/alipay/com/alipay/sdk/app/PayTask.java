// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): billing. The served SDK opens its
// own pages and talks to Alipay's servers, which cannot run here, so payV2 answers unpaid
// (resultStatus "6001", cancelled) unless a test has set another status with
// setResultStatusForTest.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK call, so callers run it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(resultStatus) ? "" : "cancelled");
        return result;
    }

    /** For tests only: e.g. "9000" for a paid order. */
    public static void setResultStatusForTest(String status) {
        resultStatus = status;
    }
}
