/*
 * Connects the ranking screen's layout to the activity's fields. bind looks up each view by id in
 * the source and casts it into the matching field of the target. It also gives the back button and
 * the three period tabs debounced click listeners, and all of these forward to the single
 * onViewClicked handler. unbind sets the same eleven fields back to null. Every lookup is
 * required, so bind only works once the layout containing all these ids is in place.
 */
package com.dormerio.app.ranking;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;

public class RankingListActivity$$ViewBinder<T extends RankingListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The found view is kept in the local so it can both fill the field and receive the listener.
    // The description string names both uses and appears in the error when the id is absent from
    // the layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap on back calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");

    // The three tab containers share one handler, and onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_weeks, "field 'llWeeks' and method 'onViewClicked'");
    target.llWeeks = finder.castView(view, R.id.ll_weeks, "field 'llWeeks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_month, "field 'llMonth' and method 'onViewClicked'");
    target.llMonth = finder.castView(view, R.id.ll_month, "field 'llMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_years, "field 'llYears' and method 'onViewClicked'");
    target.llYears = finder.castView(view, R.id.ll_years, "field 'llYears'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three indicator images get no listeners; the activity toggles their visibility to mark
    // the selected period.
    target.ivImage1 = finder.castView(finder.<View>findRequiredView(source, R.id.iv_image1, "field 'ivImage1'"), R.id.iv_image1, "field 'ivImage1'");
    target.ivImage2 = finder.castView(finder.<View>findRequiredView(source, R.id.iv_image2, "field 'ivImage2'"), R.id.iv_image2, "field 'ivImage2'");
    target.ivImage3 = finder.castView(finder.<View>findRequiredView(source, R.id.iv_image3, "field 'ivImage3'"), R.id.iv_image3, "field 'ivImage3'");
    target.rvRanking = finder.castView(finder.<View>findRequiredView(source, R.id.rv_ranking, "field 'rvRanking'"), R.id.rv_ranking, "field 'rvRanking'");
    target.springView = finder.castView(finder.<View>findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
    target.nodata = finder.castView(finder.<View>findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    // After these assignments the activity keeps no reference to the bound views.
    target.ivBack = null;
    target.tvTitle = null;
    target.llWeeks = null;
    target.llMonth = null;
    target.llYears = null;
    target.ivImage1 = null;
    target.ivImage2 = null;
    target.ivImage3 = null;
    target.rvRanking = null;
    target.springView = null;
    target.nodata = null;
  }
}
