/*
 * ButterKnife binder for ScreenMenuLayout that finds the three mode tabs, the city grid and the
 * close icon, and stores them in the target's fields. Clicks on the tabs and the close icon go to
 * target.onViewClicked, which tells them apart by view id. unbind clears the five fields but
 * leaves the click listeners on the views.
 */
package com.dormerio.tools.layout;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ScreenMenuLayout$$ViewBinder<T extends ScreenMenuLayout> implements ButterKnife.ViewBinder<T>
{
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // The description names both the field and the method, so a missing id reports what needed
        // it.
        view = finder.findRequiredView(source, R.id.tv_state1, "field 'tvState1' and method 'onViewClicked'");
        target.tvState1 = finder.castView(view, R.id.tv_state1, "field 'tvState1'");
        // DebouncingOnClickListener suppresses a rapid repeat click, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_state2, "field 'tvState2' and method 'onViewClicked'");
        target.tvState2 = finder.castView(view, R.id.tv_state2, "field 'tvState2'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_state3, "field 'tvState3' and method 'onViewClicked'");
        target.tvState3 = finder.castView(view, R.id.tv_state3, "field 'tvState3'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        // The grid gets no click listener here; ScreenMenuLayout sets its item click listener
        // itself.
        view = finder.findRequiredView(source, R.id.gv_city, "field 'gvCity'");
        target.gvCity = finder.castView(view, R.id.gv_city, "field 'gvCity'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target)
    {
        // Only the references are dropped; the views and their listeners are untouched.
        target.tvState1 = null;
        target.tvState2 = null;
        target.tvState3 = null;
        target.gvCity = null;
        target.ivClose = null;
    }
}
