// Stand-in for small-video-record2 (com.mabeijianxi.smallvideorecord2, not served): a bitrate mode.
package com.mabeijianxi.smallvideorecord2.model;

public abstract class BaseMediaBitrateConfig {
}
