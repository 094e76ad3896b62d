/*
 * Wires ShoppingActivity's layout views into its package-visible fields, and sends clicks on three
 * of them to its onViewClicked method. bind fills every field. unbind clears the same fields.
 */
package com.dormerio.app.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

/**
 * The generic bound lets this binder serve ShoppingActivity or any subclass, because it only
 * touches fields and a method declared there.
 */
public class ShoppingActivity$$ViewBinder<T extends ShoppingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so every id used here must exist in activity_shopping. castView then casts the view
    // to the field's declared type.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_shopping, "field 'lvShopping'");
    target.lvShopping = finder.castView(view, R.id.lv_shopping, "field 'lvShopping'");
    view = finder.findRequiredView(source, R.id.lv_editor, "field 'lvEditor'");
    target.lvEditor = finder.castView(view, R.id.lv_editor, "field 'lvEditor'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    // This view is both stored in a field and made clickable, which is why its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.ll_choose, "field 'llChoose' and method 'onViewClicked'");
    target.llChoose = finder.castView(view, R.id.ll_choose, "field 'llChoose'");
    // The debouncing listener guards against rapid repeat taps before passing the view on.
    // onViewClicked tells the three clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.btn_settlement, "field 'btnSettlement' and method 'onViewClicked'");
    target.btnSettlement = finder.castView(view, R.id.btn_settlement, "field 'btnSettlement'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.btn_shopping, "field 'btnShopping' and method 'onViewClicked'");
    target.btnShopping = finder.castView(view, R.id.btn_shopping, "field 'btnShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released with the activity. A field read after
    // unbind yields null.
    target.title = null;
    target.lvShopping = null;
    target.lvEditor = null;
    target.springView = null;
    target.llChoose = null;
    target.tvTotal = null;
    target.btnSettlement = null;
    target.nodata = null;
    target.btnShopping = null;
  }
}
