/*
 * Finds MyMsgActivity's title bar, message list, spring view and no-data layout in the given
 * source and stores them in the activity's fields. unbind nulls the same four fields. No click
 * handler is attached here, so the title's right button gets its listener in the activity.
 * findRequiredView throws when an id is missing from the layout.
 */
package com.dormerio.app.my;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;

@SuppressWarnings("unchecked")
public class MyMsgActivity$$ViewBinder<T extends com.dormerio.app.my.MyMsgActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.title = (TitleView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.lvMessage = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.lv_message, "field 'lvMessage'"), R.id.lv_message, "field 'lvMessage'");
    // The id here is springview, without the underscore used in the literature layout.
    target.springView = (SpringView) finder.castView((View) finder.findRequiredView(source, R.id.springview, "field 'springView'"), R.id.springview, "field 'springView'");
    target.nodata = (NoDataLayout) finder.castView((View) finder.findRequiredView(source, R.id.nodata, "field 'nodata'"), R.id.nodata, "field 'nodata'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.lvMessage = null;
    target.springView = null;
    target.nodata = null;
  }
}
