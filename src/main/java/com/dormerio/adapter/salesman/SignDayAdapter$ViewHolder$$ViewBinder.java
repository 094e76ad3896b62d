/*
 * Binds the six view fields of SignDayAdapter.ViewHolder to the views with matching ids in a row,
 * and clears them again on unbind.
 */
package com.dormerio.adapter.salesman;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class SignDayAdapter$ViewHolder$$ViewBinder<T extends SignDayAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView, which fails with the quoted field description if
   * its id is absent. castView then converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.gv_picture, "field 'gvPicture'");
    target.gvPicture = finder.castView(view, R.id.gv_picture, "field 'gvPicture'");
    view = finder.findRequiredView(source, R.id.tv_access, "field 'tvAccess'");
    target.tvAccess = finder.castView(view, R.id.tv_access, "field 'tvAccess'");
  }

  @Override public void unbind(T target) {
    // Nulls every bound field so the holder no longer references the row's views.
    target.tvTime = null;
    target.tvAddr = null;
    target.tvAddress = null;
    target.tvRemark = null;
    target.gvPicture = null;
    target.tvAccess = null;
  }
}
