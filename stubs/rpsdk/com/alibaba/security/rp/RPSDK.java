// Stand-in for Alibaba RPSDK real-person verification (com.alibaba.security.rp, not served).
// No verification runs here: start() answers AUDIT_NOT (not verified) unless a test has set
// another answer with setResultForTest.
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {
    private static AUDIT result = AUDIT.AUDIT_NOT;

    public enum AUDIT { AUDIT_PASS, AUDIT_FAIL, AUDIT_IN_AUDIT, AUDIT_NOT, AUDIT_EXCEPTION }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code, String message);
    }

    public static void initialize(Context context) {
    }

    public static void start(String verifyToken, Context context, RPCompletedListener listener) {
        listener.onAuditResult(result, result == AUDIT.AUDIT_PASS ? "1" : "-1", result.name());
    }

    /** For tests only. */
    public static void setResultForTest(AUDIT audit) {
        result = audit;
    }
}
