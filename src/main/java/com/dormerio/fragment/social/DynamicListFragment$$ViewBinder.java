/*
 * Looks up the three views a DynamicListFragment needs in an inflated layout and stores them in
 * its package-private fields, then clears those fields on unbind.
 */
package com.dormerio.fragment.social;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;

public class DynamicListFragment$$ViewBinder<T extends com.dormerio.fragment.social.DynamicListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout; the quoted field name is
        // the label used in that failure message.
        view = finder.findRequiredView(source, R.id.lv_dynamic, "field 'lvDynamic'");
        target.lvDynamic = finder.castView(view, R.id.lv_dynamic, "field 'lvDynamic'");
        view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
        target.springView = finder.castView(view, R.id.springview, "field 'springView'");
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
        target.lvDynamic = null;
        target.springView = null;
        target.nodata = null;
    }
}
