/*
 * Binds SearchResultActivity's seven view fields by id. Clicks on the two tab layouts, tlReagent
 * and tlAcademic, go to onViewClicked, which switches between goods results and academic results.
 * findRequiredView fails if no view has the id, and castView converts the view to the field's
 * declared type. unbind nulls all seven fields so that nothing keeps the views after teardown.
 * bind must run before the activity reads any of these fields.
 */
package com.dormerio.app.prepare;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.widget.TitleView;

// Generated code from Butter Knife. Do not modify!
public class SearchResultActivity$$ViewBinder<T extends com.dormerio.app.prepare.SearchResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup, so each listener goes onto the view found just before
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tl_reagent, "field 'tlReagent' and method 'onViewClicked'");
    target.tlReagent = finder.castView(view, R.id.tl_reagent, "field 'tlReagent'");
    // The debounced listener turns a fast double tap on a tab into one onViewClicked call, which
    // means one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tl_academic, "field 'tlAcademic' and method 'onViewClicked'");
    target.tlAcademic = finder.castView(view, R.id.tl_academic, "field 'tlAcademic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_search, "field 'lvSearch'");
    target.lvSearch = finder.castView(view, R.id.lv_search, "field 'lvSearch'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
  }

  /**
   * unbind clears exactly the fields set in bind. The tab listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tlReagent = null;
    target.tlAcademic = null;
    target.lvSearch = null;
    target.springView = null;
    target.nodata = null;
    target.tvNumber = null;
  }
}
