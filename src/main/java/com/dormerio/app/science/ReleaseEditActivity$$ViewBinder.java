/*
 * Wires ReleaseEditActivity's views into its fields and its click handler. bind looks up each id
 * in the source through the Finder, casts the view to the field's type and stores it on the
 * target. For the picture button and the five symbol buttons it also attaches a listener that
 * passes the tapped view to the one onViewClicked method. unbind clears the same eight fields, so
 * the activity no longer holds references to those views.
 */
package com.dormerio.app.science;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ReleaseEditActivity$$ViewBinder<T extends com.dormerio.app.science.ReleaseEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails if the layout has no view with this id, and the quoted
        // description is what the failure message names. Keep it in step with the field, and the
        // method, that it feeds.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.editText, "field 'editText'");
        target.editText = finder.castView(view, R.id.editText, "field 'editText'");
        // This description names both the field and the click method, because this view is stored
        // and also gets a listener.
        view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onViewClicked'");
        target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
        // A DebouncingOnClickListener drops a tap that arrives while an earlier one is still being
        // handled, so a quick double tap does not open the picker twice or insert a token twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                // All six listeners call the same method, and onViewClicked tells them apart by
                // view id. A new button needs its own case there as well as a binding here.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_newline, "field 'tvNewline' and method 'onViewClicked'");
        target.tvNewline = finder.castView(view, R.id.tv_newline, "field 'tvNewline'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_blank, "field 'tvBlank' and method 'onViewClicked'");
        target.tvBlank = finder.castView(view, R.id.tv_blank, "field 'tvBlank'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_comma, "field 'tvComma' and method 'onViewClicked'");
        target.tvComma = finder.castView(view, R.id.tv_comma, "field 'tvComma'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_period, "field 'tvPeriod' and method 'onViewClicked'");
        target.tvPeriod = finder.castView(view, R.id.tv_period, "field 'tvPeriod'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_exclamation, "field 'tvExclamation' and method 'onViewClicked'");
        target.tvExclamation = finder.castView(view, R.id.tv_exclamation, "field 'tvExclamation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay on the views and still
        // point at the target.
        target.title = null;
        target.editText = null;
        target.ivPicture = null;
        target.tvNewline = null;
        target.tvBlank = null;
        target.tvComma = null;
        target.tvPeriod = null;
        target.tvExclamation = null;
    }
}
