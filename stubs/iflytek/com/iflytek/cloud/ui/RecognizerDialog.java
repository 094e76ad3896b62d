// Stand-in for iFlytek MSC's dictation dialog (com.iflytek.cloud, not served). There is no
// speech engine here, so show() reports an error to the listener instead of listening.
package com.iflytek.cloud.ui;

import android.content.Context;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;

public class RecognizerDialog {
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
    }

    public void setParameter(String key, String value) {
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) listener.onError(new SpeechError(20001, "no speech engine"));
    }
}
