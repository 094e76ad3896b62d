/*
 * Binds the title and list views of BonusPointsActivity's layout to its fields, and clears them
 * again. findRequiredView fails when an id is absent. castView converts each view to the field's
 * type, and unbind nulls both fields.
 */
package com.dormerio.app.help;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class BonusPointsActivity$$ViewBinder<T extends BonusPointsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.lv_integral, "field 'lvIntegral'");
        target.lvIntegral = finder.castView(view, R.id.lv_integral, "field 'lvIntegral'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.lvIntegral = null;
    }
}
