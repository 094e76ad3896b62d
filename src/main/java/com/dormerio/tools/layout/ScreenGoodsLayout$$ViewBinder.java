/*
 * ButterKnife binder that finds ll_screen in the inflated layout, stores it in
 * ScreenGoodsLayout.llScreen, and clears that field again on unbind.
 */
package com.dormerio.tools.layout;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ScreenGoodsLayout$$ViewBinder<T extends ScreenGoodsLayout> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // If the id is absent from the layout, the lookup fails with this field description.
        view = finder.findRequiredView(source, R.id.ll_screen, "field 'llScreen'");
        target.llScreen = finder.castView(view, R.id.ll_screen, "field 'llScreen'");
    }

    @Override
    public void unbind(T target)
    {
        target.llScreen = null;
    }
}
