/*
 * Binds eight views of LiteraListActivity by id into its fields, and findRequiredView fails if any
 * of them is missing from the layout. Only the iv_help view gets a listener: a debounced click
 * that calls the no-argument onViewClicked. unbind nulls all eight fields that bind set.
 */
package com.dormerio.app.litera;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class LiteraListActivity$$ViewBinder<T extends LiteraListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.lv_literature, "field 'lvLiterature'");
    target.lvLiterature = finder.castView(view, R.id.lv_literature, "field 'lvLiterature'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
    // iv_help is the only clickable binding here. The list, the refresh container and the drawer
    // views are bound as plain fields.
    view = finder.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = finder.castView(view, R.id.iv_help, "field 'ivHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
    target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
    view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout'");
    target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
    // The activity uses drawerLayout and rightLayout together: it opens rightLayout as the drawer
    // from the menu button and closes it in closeDrawer.
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field assigned in bind, in the same order.
    target.title = null;
    target.lvLiterature = null;
    target.springView = null;
    target.ivHelp = null;
    target.nodata = null;
    target.fragmentLayout = null;
    target.rightLayout = null;
    target.drawerLayout = null;
  }
}
