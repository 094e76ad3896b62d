// Stand-in for MediaPicker's options (vn.tungdx.mediapicker, not served): photo or video,
// one or several, an optional crop to a fixed aspect, and the items already chosen.
package vn.tungdx.mediapicker;

import java.util.ArrayList;
import java.util.List;

public class MediaOptions {
    /** The crop aspect is 0:0 when no crop was asked for. */
    public final boolean video, multiple;
    public final int aspectX, aspectY;
    public final List<MediaItem> selected;

    private MediaOptions(Builder builder) {
        video = builder.video;
        multiple = builder.multiple;
        boolean cropped = builder.cropped && builder.fixAspectRatio && builder.aspectX > 0 && builder.aspectY > 0;
        aspectX = cropped ? builder.aspectX : 0;
        aspectY = cropped ? builder.aspectY : 0;
        selected = builder.selected == null ? new ArrayList<MediaItem>() : builder.selected;
    }

    public static MediaOptions createDefault() {
        return new Builder().build();
    }

    public static class Builder {
        private boolean video, multiple, cropped, fixAspectRatio;
        private int aspectX, aspectY;
        private List<MediaItem> selected;

        public Builder selectVideo() {
            video = true;
            return this;
        }

        public Builder canSelectMultiPhoto(boolean multiple) {
            this.multiple = multiple;
            return this;
        }

        public Builder setIsCropped(boolean cropped) {
            this.cropped = cropped;
            return this;
        }

        public Builder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public Builder setAspectX(int aspectX) {
            this.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            this.aspectY = aspectY;
            return this;
        }

        public Builder setMediaListSelected(List<MediaItem> selected) {
            this.selected = selected;
            return this;
        }

        public MediaOptions build() {
            return new MediaOptions(this);
        }
    }
}
