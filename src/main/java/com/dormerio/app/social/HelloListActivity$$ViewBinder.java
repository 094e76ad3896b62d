/*
 * Binds HelloListActivity's four views for ButterKnife: the title bar, the ListView, the
 * SpringView wrapping it, and the NoDataLayout. Each one is found by id and cast into its field,
 * with no click listeners. unbind clears all four, and the activity calls it from onDestroy.
 */
package com.dormerio.app.social;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;

public class HelloListActivity$$ViewBinder<T extends HelloListActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        
        view = finder.findRequiredView(source, R.id.lv_hello, "field 'lvHello'");
        target.lvHello = finder.castView(view, R.id.lv_hello, "field 'lvHello'");
        
        // The id is springview, but the field is springView; the message string names the field.
        view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
        target.springView = finder.castView(view, R.id.springview, "field 'springView'");
        
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        // Shown in place of the SpringView when the list is empty.
        target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
        
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.lvHello = null;
        target.springView = null;
        target.nodata = null;
    }
}
