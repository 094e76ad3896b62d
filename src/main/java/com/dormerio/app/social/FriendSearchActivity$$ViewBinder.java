/*
 * Binds FriendSearchActivity's six views for ButterKnife. Each one is found by id in source and
 * cast into its target field. The back button, the clear icon and the result row all get one click
 * path into onViewClicked(View), which tells them apart by id. unbind sets every field to null,
 * and the activity calls it from onDestroy.
 */
package com.dormerio.app.social;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class FriendSearchActivity$$ViewBinder<T extends FriendSearchActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        
        View view;
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // The clicked view is passed through as p0 because the activity's shared handler switches
        // on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
        // No listener is attached here; the text watcher on etPhone is added in the activity's
        // onCreate.
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        
        view = finder.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
        target.ivShut = finder.castView(view, R.id.iv_shut, "field 'ivShut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        
        // The whole result row is clickable and starts the search.
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onViewClicked'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        
        // Plain field; the search callback shows or hides it.
        view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
        target.llNodata = finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
        
    }

    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.etPhone = null;
        target.ivShut = null;
        target.tvContent = null;
        target.llContent = null;
        target.llNodata = null;
    }
}
