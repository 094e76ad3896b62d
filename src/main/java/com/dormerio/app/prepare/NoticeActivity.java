/*
 * Starts KeFuUtils.startMQChat with the context, then finishes at once without setting a layout of
 * its own.
 */
package com.dormerio.app.prepare;

import android.os.Bundle;

import com.dormerio.app.BaseActivity;
import com.dormerio.utils.KeFuUtils;

public class NoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new KeFuUtils();
        KeFuUtils.startMQChat(mContext);
        finish();
    }
}
