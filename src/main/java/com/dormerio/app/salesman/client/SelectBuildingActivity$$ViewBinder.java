/*
 * Connects the building picker's views to its activity fields and routes clicks on the bottom
 * button to onViewClicked. bind looks up each of five required views by id, casts it to the
 * field's type and stores it, then attaches a debouncing click listener to the button view. unbind
 * nulls the five fields but leaves that listener on the view.
 */
package com.dormerio.app.salesman.client;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;

public class SelectBuildingActivity$$ViewBinder<T extends SelectBuildingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
    target.lvContent = (ListView) finder.castView(view, R.id.lv_content, "field 'lvContent'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (NoDataLayout) finder.castView(view, R.id.nodata, "field 'nodata'");
    // One lookup serves both the btnBottom field and the click binding, which is why the
    // description names both.
    view = finder.findRequiredView(source, R.id.btn_bottom, "field 'btnBottom' and method 'onViewClicked'");
    target.btnBottom = (TextView) finder.castView(view, R.id.btn_bottom, "field 'btnBottom'");
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handed off, so quick repeated taps do not run onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.lvContent = null;
    target.springView = null;
    target.nodata = null;
    target.btnBottom = null;
  }
}
