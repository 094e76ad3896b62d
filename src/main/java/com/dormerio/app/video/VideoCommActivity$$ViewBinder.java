/*
 * Binds the video comment screen's views to the activity's fields and wires the close button to
 * the activity's click handler. Each view is looked up by id and cast to the field's type. bind
 * has to run before the activity touches any of these fields, and unbind clears the same six
 * fields afterwards.
 */
package com.dormerio.app.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;

public class VideoCommActivity$$ViewBinder<T extends VideoCommActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView raises an error if the inflated layout lacks this id, and the quoted
        // text names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
        target.tvNumber = (TextView) finder.castView(view, R.id.tv_number,
                "field 'tvNumber'");
        view = (View) finder.findRequiredView(source, R.id.lv_details,
                "field 'lvDetails'");
        target.lvDetails = (ListView) finder.castView(view, R.id.lv_details,
                "field 'lvDetails'");
        view = (View) finder.findRequiredView(source, R.id.springview,
                "field 'springView'");
        target.springView = (SpringView) finder.castView(view, R.id.springview,
                "field 'springView'");
        view = (View) finder.findRequiredView(source, R.id.et_content,
                "field 'etContent'");
        target.etContent = (TextView) finder.castView(view, R.id.et_content,
                "field 'etContent'");
        view = (View) finder.findRequiredView(source, R.id.nodata,
                "field 'nodata'");
        target.nodata = (NoDataLayout) finder.castView(view, R.id.nodata,
                "field 'nodata'");
        // This view is both a field and a click target, so the description names the field and
        // onViewClicked.
        view = (View) finder.findRequiredView(source, R.id.iv_close,
                "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = (ImageView) finder.castView(view, R.id.iv_close,
                "field 'ivClose'");
        // DebouncingOnClickListener ignores a click that follows too quickly after one already
        // handled, so a fast double tap finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.tvNumber = null;
        target.lvDetails = null;
        target.springView = null;
        target.etContent = null;
        target.nodata = null;
        target.ivClose = null;

    }

}
