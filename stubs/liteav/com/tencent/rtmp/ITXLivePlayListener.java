// Stand-in for Tencent LiteAV (com.tencent.rtmp): the served SDK fails bytecode verification on
// Java 17 and needs native libraries, so this is its live-player listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
