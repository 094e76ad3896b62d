/*
 * Fills the five view fields of an OrderGoodsAdapter row holder by finding each id in the inflated
 * row and casting it to the field's type; imageview is cast to SquareImageView, so the layout must
 * use that view there. unbind sets the same fields back to null. A missing id makes
 * findRequiredView fail with a message naming the field.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.view.SquareImageView;

public class OrderGoodsAdapter$ViewHolder$$ViewBinder<T extends OrderGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageview, "field 'imageview'");
    target.imageview = (SquareImageView) finder.castView(view, R.id.imageview, "field 'imageview'");
    view = finder.findRequiredView(source, R.id.iv_nogoods, "field 'ivNogoods'");
    target.ivNogoods = (TextView) finder.castView(view, R.id.iv_nogoods, "field 'ivNogoods'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = (TextView) finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_specifica, "field 'tvSpecifica'");
    target.tvSpecifica = (TextView) finder.castView(view, R.id.tv_specifica, "field 'tvSpecifica'");
  }

  /**
   * Drops all five references so the holder no longer keeps the row's views.
   */
  public void unbind(T target) {
    target.imageview = null;
    target.ivNogoods = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.tvSpecifica = null;
  }
}
