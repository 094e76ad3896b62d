// Stand-in for librestreaming's camera view (me.lake.librestreaming, not served): there is no
// camera or RTMP streaming here, so it is an empty FrameLayout that streams nothing and reports
// no connection events.
package me.lake.librestreaming.ws;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import me.lake.librestreaming.core.listener.RESConnectionListener;

public class StreamLiveCameraView extends FrameLayout {
    public StreamLiveCameraView(Context context) {
        super(context);
    }

    public StreamLiveCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Context context, StreamAVOption option) {
    }

    public void addStreamStateListener(RESConnectionListener listener) {
    }

    public void startStreaming(String url) {
    }

    public void swapCamera() {
    }

    public void destroy() {
    }
}
