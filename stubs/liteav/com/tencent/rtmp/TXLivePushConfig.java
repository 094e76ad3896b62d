// Stand-in for Tencent LiteAV (com.tencent.rtmp): the served SDK fails bytecode verification on
// Java 17 and needs native libraries, so this is its (empty) pusher configuration.
package com.tencent.rtmp;

public class TXLivePushConfig {
}
