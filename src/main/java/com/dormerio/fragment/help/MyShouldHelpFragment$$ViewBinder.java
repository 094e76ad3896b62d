/*
 * Binds the list, the SpringView refresh container and the no-data layout of MyShouldHelpFragment
 * to its fields, and unbind clears them when the view is destroyed. findRequiredView fails with
 * the quoted description if the inflated layout lacks any of these ids.
 */
package com.dormerio.fragment.help;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class MyShouldHelpFragment$$ViewBinder<T extends MyShouldHelpFragment> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.lvHelp = finder.castView((View) finder.findRequiredView(source, R.id.lv_help, "field 'lvHelp'"), R.id.lv_help, "field 'lvHelp'");
    target.springView = finder.castView((View) finder.findRequiredView(source, R.id.springview, "field 'springView'"), R.id.springview, "field 'springView'");
    target.nodata = finder.castView((View) finder.findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the three fields means the fragment holds no views after onDestroyView, and any
    // later use of them inside the fragment hits null.
    target.lvHelp = null;
    target.springView = null;
    target.nodata = null;
  }
}
