/*
 * Wires the article list screen's views into its fields. bind looks up each view by resource id in
 * the given source, casts it to the field's type and stores it on the target, and unbind clears
 * the same seven fields. The activity calls bind from onCreate right after setContentView, so the
 * layout must already be inflated by then.
 */
package com.dormerio.app.science;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.ShortcutMenuLayout;
import com.dormerio.tools.widget.TitleView;

public class ArticleListActivity$$ViewBinder<T extends ArticleListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, and castView fails the same way when the view is not of the field's type. A layout
    // change must therefore keep each id and its view type.
    view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerLayout'");
    target.drawerLayout = (DrawerLayout) finder.castView(view, R.id.drawerlayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.right, "field 'rightLayout'");
    target.rightLayout = (ShortcutMenuLayout) finder.castView(view, R.id.right, "field 'rightLayout'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TitleView) finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory'");
    target.llCategory = (LinearLayout) finder.castView(view, R.id.ll_category, "field 'llCategory'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = (NoDataLayout) finder.castView(view, R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the views be released, and any use of these fields after
    // unbind meets null.
    target.drawerLayout = null;
    target.rightLayout = null;
    target.title = null;
    target.llCategory = null;
    target.listView = null;
    target.springView = null;
    target.nodata = null;
  }
}
