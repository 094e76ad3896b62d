/*
 * Binds the three views of the direction screen, the title, the parent list and the tag layout,
 * onto the activity's fields by id, and clears them in unbind. Each lookup is required, so a
 * missing id or a wrong view type fails with an exception naming the field.
 */
package com.dormerio.app.impact;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

public class ImpactDirectionActivity$$ViewBinder<T extends com.dormerio.app.impact.ImpactDirectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_classify, "field 'lvClassify'");
    target.lvClassify = finder.castView(view, R.id.lv_classify, "field 'lvClassify'");
    view = finder.findRequiredView(source, R.id.ft_category, "field 'ftCategory'");
    target.ftCategory = finder.castView(view, R.id.ft_category, "field 'ftCategory'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.lvClassify = null;
    target.ftCategory = null;
  }
}
