/*
 * Connects SignSucceedActivity to its layout: bind finds the continue and details text views and
 * the title by id, stores them in the target's fields and forwards clicks on the two text views to
 * target.onViewClicked. unbind nulls those three fields.
 */
package com.dormerio.app.backcash;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class SignSucceedActivity$$ViewBinder<T extends SignSucceedActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id or a view of the wrong type makes findRequiredView or castView fail with
        // the quoted description, at bind time rather than on first use.
        view = (View) finder.findRequiredView(source, R.id.tv_continue, "field 'tvContinue' and method 'onViewClicked'");
        target.tvContinue = (TextView) finder.castView(view, R.id.tv_continue, "field 'tvContinue'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
        target.tvDetails = (TextView) finder.castView(view, R.id.tv_details, "field 'tvDetails'");
        // This is the same handler as for continue; the target separates the two by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = (TitleView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),R.id.title, "field 'title'");
    }

    @Override
    public void unbind(T target) {
        target.tvContinue = null;
        target.tvDetails = null;
        target.title = null;

    }
}
