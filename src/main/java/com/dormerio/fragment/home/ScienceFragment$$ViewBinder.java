/*
 * Implements ButterKnife's ViewBinder for ScienceFragment. bind looks up the list, the refresh
 * container and the menu icon by id in the source and casts each into the target's field, and
 * fails if any is missing. unbind clears the same three fields.
 */
package com.dormerio.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;

public class ScienceFragment$$ViewBinder<T extends ScienceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.listView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'");
     target.springView = (SpringView) finder.castView((View) finder.findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
     target.ivMenu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'"), R.id.iv_menu, "field 'ivMenu'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.springView = null;
    target.ivMenu = null;
  }
}
