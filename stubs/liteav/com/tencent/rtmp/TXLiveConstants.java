// Stand-in for Tencent LiteAV (com.tencent.rtmp): the served SDK fails bytecode verification on
// Java 17 and needs native libraries, so these are its event codes as the callers use them.
package com.tencent.rtmp;

public class TXLiveConstants {
    public static final int PLAY_EVT_PLAY_BEGIN = 2004;
    public static final int PLAY_EVT_PLAY_LOADING = 2007;
    public static final int PLAY_ERR_NET_DISCONNECT = -2301;
    public static final int RENDER_MODE_ADJUST_RESOLUTION = 1;
}
