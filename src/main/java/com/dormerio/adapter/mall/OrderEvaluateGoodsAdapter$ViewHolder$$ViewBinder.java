/*
 * Fills the three view fields of an OrderEvaluateGoodsAdapter row holder by finding each id in the
 * inflated row and casting it to the field's type. unbind clears them again. A missing id makes
 * findRequiredView fail with a message naming the field.
 */
package com.dormerio.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class OrderEvaluateGoodsAdapter$ViewHolder$$ViewBinder<T extends OrderEvaluateGoodsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = (ImageView) finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = (TextView) finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate'");
    target.tvEvaluate = (TextView) finder.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'");
  }

  /**
   * Drops the references so the holder no longer keeps the row's views.
   */
  public void unbind(T target) {
    target.ivImage = null;
    target.tvGoodsName = null;
    target.tvEvaluate = null;
  }
}
