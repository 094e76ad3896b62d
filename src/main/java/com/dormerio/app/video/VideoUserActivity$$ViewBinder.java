/*
 * Copies the three views named by id from the inflated layout into the activity's fields when
 * ButterKnife.bind runs. It fails if any of them is absent, and it clears those fields again on
 * unbind.
 */
package com.dormerio.app.video;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class VideoUserActivity$$ViewBinder<T extends VideoUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.rvVideo = finder.castView(finder.findRequiredView(source, R.id.rv_video, "field 'rvVideo'"), R.id.rv_video, "field 'rvVideo'");
    target.springView = finder.castView(finder.findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.rvVideo = null;
    target.springView = null;
  }
}
