/*
 * Connects the views of ImpactExperienceActivity's layout to the activity's fields and sends their
 * clicks to the activity's onViewClicked method. bind looks up each view by id in source, casts it
 * to the field's type and stores it on target. Seven of the nine views also get a click listener
 * that forwards to onViewClicked(View): the back and collect images and five text views. unbind
 * clears all nine fields so the activity no longer holds the views.
 */
package com.dormerio.app.impact;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;

public class ImpactExperienceActivity$$ViewBinder<T extends ImpactExperienceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the message includes the
    // description string. The layout must therefore contain all nine ids or bind fails here.
    view = finder.findRequiredView(source, R.id.lv_experience, "field 'lvExperience'");
    target.lvExperience = finder.castView(view, R.id.lv_experience, "field 'lvExperience'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops further clicks until the current one has been dispatched, so
    // a fast double tap does not run onViewClicked twice, for example to start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same handler, which tells the views apart by id. target is
        // final so the anonymous listener can capture it.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_intro, "field 'tvIntro' and method 'onViewClicked'");
    target.tvIntro = finder.castView(view, R.id.tv_intro, "field 'tvIntro'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_correlat, "field 'tvCorrelat' and method 'onViewClicked'");
    target.tvCorrelat = finder.castView(view, R.id.tv_correlat, "field 'tvCorrelat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onViewClicked'");
    target.tvExperience = finder.castView(view, R.id.tv_experience, "field 'tvExperience'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_write, "field 'tvWrite' and method 'onViewClicked'");
    target.tvWrite = finder.castView(view, R.id.tv_write, "field 'tvWrite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay set on the views themselves.
    target.lvExperience = null;
    target.springView = null;
    target.ivBack = null;
    target.ivCollect = null;
    target.tvIntro = null;
    target.tvDetails = null;
    target.tvCorrelat = null;
    target.tvExperience = null;
    target.tvWrite = null;
  }
}
