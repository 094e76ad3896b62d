/*
 * Binds the five TextViews and the choice ImageView of a CouponsPopAdapter row holder from the
 * inflated row, and clears all six on unbind. Each lookup goes through findRequiredView, which
 * fails naming the field when the row lacks that id, and castView, which casts the found view to
 * the field's type. unbind sets every field to null so the holder no longer references the row's
 * views.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CouponsPopAdapter$ViewHolder$$ViewBinder<T extends CouponsPopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'");
    target.tvDiscount = finder.castView(view, R.id.tv_discount, "field 'tvDiscount'");
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tvGoods'");
    target.tvGoods = finder.castView(view, R.id.tv_goods, "field 'tvGoods'");
    view = finder.findRequiredView(source, R.id.tv_preferential, "field 'tvPreferential'");
    target.tvPreferential = finder.castView(view, R.id.tv_preferential, "field 'tvPreferential'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.iv_choose, "field 'ivChoose'");
    target.ivChoose = finder.castView(view, R.id.iv_choose, "field 'ivChoose'");
    view = finder.findRequiredView(source, R.id.tv_explain, "field 'tvExplain'");
    target.tvExplain = finder.castView(view, R.id.tv_explain, "field 'tvExplain'");
  }

  @Override
  public void unbind(T target) {
    target.tvDiscount = null;
    target.tvGoods = null;
    target.tvPreferential = null;
    target.tvTime = null;
    target.ivChoose = null;
    target.tvExplain = null;
  }
}
