package com.dormerio.adapter.my;

import butterknife.ButterKnife;

import com.dormerio.app.R;

/**
 * Sets each MyBrowseProAdapter.ViewHolder field from the row view by ID. A missing ID or a
 * mismatched view type makes the bind fail.
 */
public class MyBrowseProAdapter$ViewHolder$$ViewBinder<T extends MyBrowseProAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // Field 'ivPicture' with ID 'iv_picture' for method parameter 'target'
    target.ivPicture = finder.castView(finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'"), R.id.iv_picture, "field 'ivPicture'");

    // Field 'tvName' with ID 'tv_name' for method parameter 'target'
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");

    // Field 'tvIntegral' with ID 'tv_integral' for method parameter 'target'
    target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");

    // Field 'ivDelete' with ID 'iv_delete' for method parameter 'target'
    target.ivDelete = finder.castView(finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row views.
    target.ivPicture = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.ivDelete = null;
  }
}
