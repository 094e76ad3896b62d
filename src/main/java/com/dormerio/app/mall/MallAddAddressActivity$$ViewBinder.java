/*
 * Connects the views of the add-address layout to the fields of MallAddAddressActivity and sends
 * taps on the close icon and the region text to its onViewClicked. bind is reached through the
 * ButterKnife.bind call in onCreate, after the layout is set, and fills every field before
 * onCreate reads them. unbind sets the same seven fields back to null.
 */
package com.dormerio.app.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class MallAddAddressActivity$$ViewBinder<T extends MallAddAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a layout change shows up at bind time rather than as a later null field.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.rl_prompt, "field 'rlPrompt'");
    target.rlPrompt = finder.castView(view, R.id.rl_prompt, "field 'rlPrompt'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // Both listeners pass on the clicked view, so onViewClicked tells the close icon from the
    // region text by its id. The debouncing base drops a tap that follows the previous one too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClicked'");
    target.tvRegion = finder.castView(view, R.id.tv_region, "field 'tvRegion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_company, "field 'etCompany'");
    target.etCompany = finder.castView(view, R.id.et_company, "field 'etCompany'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.rlPrompt = null;
    target.ivClose = null;
    target.etName = null;
    target.etPhone = null;
    target.tvRegion = null;
    target.etCompany = null;
  }
}
