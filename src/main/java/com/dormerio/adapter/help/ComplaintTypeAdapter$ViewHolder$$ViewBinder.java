/*
 * Copies the tv_text view of a complaint type row into ComplaintTypeAdapter.ViewHolder.tvText on
 * bind and clears it on unbind. ButterKnife.bind in the holder's constructor reaches this class,
 * and a missing or wrongly typed view makes finder fail with the quoted field name.
 */
package com.dormerio.adapter.help;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ComplaintTypeAdapter$ViewHolder$$ViewBinder<T extends com.dormerio.adapter.help.ComplaintTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
        target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    }

    @Override public void unbind(T target) {
        target.tvText = null;
    }
}
