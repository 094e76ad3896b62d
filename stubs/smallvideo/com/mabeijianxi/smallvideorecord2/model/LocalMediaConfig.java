// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2, not served): what to
// compress. Only the video path is used, since the stand-in does not re-encode.
package com.mabeijianxi.smallvideorecord2.model;

public class LocalMediaConfig {
    public final String videoPath;

    private LocalMediaConfig(String videoPath) {
        this.videoPath = videoPath;
    }

    public static class Buidler {
        private String videoPath;

        public Buidler setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Buidler captureThumbnailsTime(int time) {
            return this;
        }

        public Buidler doH264Compress(BaseMediaBitrateConfig config) {
            return this;
        }

        public Buidler setFramerate(int framerate) {
            return this;
        }

        public LocalMediaConfig build() {
            return new LocalMediaConfig(videoPath);
        }
    }
}
