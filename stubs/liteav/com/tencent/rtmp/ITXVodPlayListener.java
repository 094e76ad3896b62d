// Stand-in for Tencent LiteAV (com.tencent.rtmp): the served SDK fails bytecode verification on
// Java 17 and needs native libraries, so this is its on-demand player listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
