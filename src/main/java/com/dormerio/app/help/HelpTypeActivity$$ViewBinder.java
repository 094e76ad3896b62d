/*
 * Binds the title, the first-level ListView and the FlowTagLayout of HelpTypeActivity's layout to
 * that activity's fields; unbind clears them again. No click listeners are set here, because the
 * activity attaches its own item and tag listeners in onCreate after binding.
 */
package com.dormerio.app.help;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

public class HelpTypeActivity$$ViewBinder<T extends com.dormerio.app.help.HelpTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_classify, "field 'lvClassify'");
    target.lvClassify = finder.castView(view, R.id.lv_classify, "field 'lvClassify'");
    // findRequiredView fails if the layout lacks this id, so the layout must keep all three views.
    view = finder.findRequiredView(source, R.id.ft_category, "field 'ftCategory'");
    target.ftCategory = finder.castView(view, R.id.ft_category, "field 'ftCategory'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvClassify = null;
    target.ftCategory = null;
  }
}
