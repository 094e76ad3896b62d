/*
 * Binds a MyArticleAdapter.ViewHolder. bind finds the picture ImageView and the name, tv_integral,
 * date and state TextViews by id in the row, casting each to its field type. It fails with the
 * quoted field name when a view is missing or mismatched.
 */
package com.dormerio.adapter.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class MyArticleAdapter$ViewHolder$$ViewBinder<T extends MyArticleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'");
    target.ivPicture = (ImageView) finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
    view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = (TextView) finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = (TextView) finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  /**
   * Clearing the five fields drops the holder's references to the row views; a holder used after
   * unbind sees null fields.
   */
  @Override public void unbind(T target) {
    target.ivPicture = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.tvDate = null;
    target.tvState = null;
  }
}
