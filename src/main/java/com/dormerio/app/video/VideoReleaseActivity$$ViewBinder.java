/*
 * Binds the four view fields of the video release screen and clears them again. bind looks up each
 * view by id in the source and casts it into the matching field of the target, so those fields are
 * set before the activity uses them.
 */
package com.dormerio.app.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class VideoReleaseActivity$$ViewBinder<T extends VideoReleaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rv_video, "field 'rvVideo'");
    target.rvVideo = (RecyclerView) finder.castView(view, R.id.rv_video, "field 'rvVideo'");
    view = (View) finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.spring_view, "field 'springView'");
    view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = (View) finder.findRequiredView(source, R.id.ll_topmenu, "field 'llTopmenu'");
    target.llTopmenu = (LinearLayout) finder.castView(view, R.id.ll_topmenu, "field 'llTopmenu'");
  }

  /**
   * Sets the same four fields that bind filled back to null, so the target stops holding those
   * views.
   */
  @Override public void unbind(T target) {
    target.rvVideo = null;
    target.springView = null;
    target.title = null;
    target.llTopmenu = null;
  }
}
