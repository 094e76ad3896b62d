/*
 * Binds the rl_video container, the video_view player surface and the video_controller layout to
 * VideoViewActivity's fields through the ButterKnife finder. findRequiredView fails, naming the
 * quoted field, if a layout lacks one of these ids; unbind nulls the same fields again.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class VideoViewActivity$$ViewBinder<T extends VideoViewActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_video, "field 'rlVideo'");
        target.rlVideo = finder.castView(view, R.id.rl_video, "field 'rlVideo'");
        view = finder.findRequiredView(source, R.id.video_view, "field 'mView'");
        target.mView = finder.castView(view, R.id.video_view, "field 'mView'");
        view = finder.findRequiredView(source, R.id.video_controller, "field 'videoController'");
        target.videoController = finder.castView(view, R.id.video_controller, "field 'videoController'");
    }

    /**
     * Mirrors bind field for field, so a view added to bind must also be cleared here.
     */
    @Override public void unbind(T target) {
        target.rlVideo = null;
        target.mView = null;
        target.videoController = null;
    }
}
