package com.dormerio.adapter.my;

import butterknife.ButterKnife;

import com.dormerio.app.R;

/**
 * Sets the seven MyMsgAdapter.ViewHolder fields from the row view by ID. findRequiredView fails
 * when an ID is missing from the row layout, and castView fails when the view type differs from
 * the field, so the layout and these fields must change together.
 */
public class MyMsgAdapter$ViewHolder$$ViewBinder<T extends MyMsgAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // Field 'tvTime' with ID 'tv_time' for method parameter 'target'
    target.tvTime = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");

    // Field 'tvTitle' with ID 'tv_title' for method parameter 'target'
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");

    // Field 'ivDel' with ID 'iv_del' for method parameter 'target'
    target.ivDel = finder.castView(finder.findRequiredView(source, R.id.iv_del, "field 'ivDel'"), R.id.iv_del, "field 'ivDel'");

    // Field 'tvContent' with ID 'tv_content' for method parameter 'target'
    target.tvContent = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");

    // Field 'llBottom' with ID 'll_bottom' for method parameter 'target'
    target.llBottom = finder.castView(finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");

    // Field 'llItem' with ID 'll_item' for method parameter 'target'
    target.llItem = finder.castView(finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");

    // Field 'llDetails' with ID 'll_details' for method parameter 'target'
    target.llDetails = finder.castView(finder.findRequiredView(source, R.id.ll_details, "field 'llDetails'"), R.id.ll_details, "field 'llDetails'");
  }

  @Override
  public void unbind(T target) {
    // Unbind clears every field so the holder no longer references the row views. The holder must
    // not be used after this.
    target.tvTime = null;
    target.tvTitle = null;
    target.ivDel = null;
    target.tvContent = null;
    target.llBottom = null;
    target.llItem = null;
    target.llDetails = null;
  }
}
