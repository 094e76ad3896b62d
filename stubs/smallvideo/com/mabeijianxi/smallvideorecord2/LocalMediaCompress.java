// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2, not served). Re-encoding needs the
// library's native encoder, which is not here, so startCompress hands the input video back.
package com.mabeijianxi.smallvideorecord2;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;
import com.mabeijianxi.smallvideorecord2.model.OnlyCompressOverBean;

public class LocalMediaCompress {
    private final LocalMediaConfig config;

    public LocalMediaCompress(LocalMediaConfig config) {
        this.config = config;
    }

    public OnlyCompressOverBean startCompress() {
        return new OnlyCompressOverBean(config.videoPath);
    }
}
