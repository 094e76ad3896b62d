/*
 * Connects OrderSucceedActivity to its layout: bind finds four views by id in source and stores
 * them in the target's fields, and routes clicks on the continue and details text views to
 * target.onViewClicked. unbind clears the same four fields.
 */
package com.dormerio.app.backcash;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class OrderSucceedActivity$$ViewBinder<T extends OrderSucceedActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent, and castView
        // fails the same way if the view is not a TextView, so a layout mismatch shows up at bind
        // time.
        view = (View) finder.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = (TextView) finder.castView(view, R.id.tv_continue, "field 'tvContinue'");
        // Both listeners pass the clicked view on, so onViewClicked must tell them apart by id;
        // the debouncing base drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
        target.tvDetails = (TextView) finder.castView(view, R.id.tv_details, "field 'tvDetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvText =(TextView)finder.castView((View) finder.findRequiredView(source, R.id.tv_text, "field 'tvText'"),R.id.tv_text,"field 'tvText'");
        target.title = (TitleView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),R.id.title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay on the views and still hold
        // target.
        target.tvContinue = null;
        target.tvDetails = null;
        target.tvText = null;
        target.title = null;

    }
}
