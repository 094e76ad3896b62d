/*
 * Binds EvaluateFragment's list, SpringView and no-data layout from the inflated view into the
 * fragment's package-visible fields, and nulls them again on unbind.
 */
package com.dormerio.fragment.science;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;

public class EvaluateFragment$$ViewBinder<T extends EvaluateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, with the quoted field name in
    // the error, and castView checks that the found view has the field's type.
    view = finder.findRequiredView(source, R.id.lv_evaluate, "field 'lvEvaluate'");
    target.lvEvaluate = (ListView) finder.castView(view, R.id.lv_evaluate, "field 'lvEvaluate'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (NoDataLayout) finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  /**
   * EvaluateFragment reaches this through ButterKnife.unbind in onDestroyView, so the fragment
   * holds no view references after its view is gone.
   */
  @Override public void unbind(T target) {
    target.lvEvaluate = null;
    target.springView = null;
    target.nodata = null;
  }
}
