// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2, not served): the automatic variable bitrate mode.
package com.mabeijianxi.smallvideorecord2.model;

public class AutoVBRMode extends BaseMediaBitrateConfig {
}
