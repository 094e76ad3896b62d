package com.dormerio.adapter.my;

import butterknife.ButterKnife;

import com.dormerio.app.R;

/**
 * Sets each MyBrowseNewsAdapter.ViewHolder field from the row view by ID. findRequiredView fails
 * if an ID is missing from the layout, and castView fails if the view type does not match the
 * field.
 */
public class MyBrowseNewsAdapter$ViewHolder$$ViewBinder<T extends MyBrowseNewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // Field 'ivPicture' with ID 'iv_picture' for method parameter 'target'
    target.ivPicture = finder.castView(finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'"), R.id.iv_picture, "field 'ivPicture'");

    // Field 'tvName' with ID 'tv_name' for method parameter 'target'
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");

    // Field 'tvIntegral' with ID 'tv_integral' for method parameter 'target'
    target.tvIntegral = finder.castView(finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'"), R.id.tv_integral, "field 'tvIntegral'");

    // Field 'tvNum' with ID 'tv_num' for method parameter 'target'
    target.tvNum = finder.castView(finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'");

    // Field 'ivDelete' with ID 'iv_delete' for method parameter 'target'
    target.ivDelete = finder.castView(finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row views.
    target.ivPicture = null;
    target.tvName = null;
    target.tvIntegral = null;
    target.tvNum = null;
    target.ivDelete = null;
  }
}
