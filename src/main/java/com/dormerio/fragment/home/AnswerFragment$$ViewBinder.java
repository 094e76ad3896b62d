/*
 * Connects AnswerFragment to its inflated layout. bind looks up six views by id in the source,
 * casts each one to its field type and stores it in the target's fields, and unbind sets the same
 * six fields back to null. The two image views also get a debouncing click listener that passes
 * the clicked view to the target's onViewClicked, which tells them apart by id.
 */
package com.dormerio.fragment.home;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;

public class AnswerFragment$$ViewBinder<T extends AnswerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without this id throws here. The string names the
    // field, plus the method when a listener is attached, for that error's message.
    view = (View) finder.findRequiredView(source, R.id.lv_help, "field 'lvHelp'");
    target.lvHelp = (ListView) finder.castView(view, R.id.lv_help, "field 'lvHelp'");
    view = (View) finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.spring_view, "field 'springView'");
    view = (View) finder.findRequiredView(source, R.id.iv_explain, "field 'ivExplain' and method 'onViewClicked'");
    target.ivExplain = (ImageView) finder.castView(view, R.id.iv_explain, "field 'ivExplain'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on this icon runs
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.hsv_category, "field 'hsvCategory'");
    target.hsvCategory = (HorizontalScrollView) finder.castView(view, R.id.hsv_category, "field 'hsvCategory'");
    view = (View) finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = (ImageView) finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_toptab, "field 'llToptab'");
    target.llToptab = (LinearLayout) finder.castView(view, R.id.ll_toptab, "field 'llToptab'");
  }

  /**
   * Reached from the fragment's onDestroyView through ButterKnife.unbind, so the fragment keeps no
   * references to destroyed views. The listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.lvHelp = null;
    target.springView = null;
    target.ivExplain = null;
    target.hsvCategory = null;
    target.ivMenu = null;
    target.llToptab = null;
  }
}
