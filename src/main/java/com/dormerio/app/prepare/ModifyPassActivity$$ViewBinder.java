/*
 * Binds the password-change screen's views into ModifyPassActivity fields and routes its clicks
 * back to that activity. bind looks up each view by id and casts it to the field's type. For the
 * close, three eye and modify controls, it also attaches a debouncing listener that passes the
 * tapped view to target.onViewClicked, so a single method dispatches on the view id. unbind clears
 * the same eight fields, so the activity keeps no view references after it.
 */
package com.dormerio.app.prepare;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class ModifyPassActivity$$ViewBinder<T extends ModifyPassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that gets both a field and a click listener; the three EditText
        // fields have no listener and are looked up inline instead.
        View view;
        // findRequiredView fails with the given description if the layout has no view with this
        // id, so a renamed or removed id breaks binding when the screen opens rather than leaving
        // a null field.
        view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // Debounces rapid repeated taps, and forwards each accepted tap with the clicked view so
        // onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword1 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_password1, "field 'etPassword1'"), R.id.et_password1, "field 'etPassword1'");
        view = (View) finder.findRequiredView(source, R.id.iv_look1, "field 'ivLook1' and method 'onViewClicked'");
        target.ivLook1 = (ImageView) finder.castView(view, R.id.iv_look1, "field 'ivLook1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword2 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_password2, "field 'etPassword2'"), R.id.et_password2, "field 'etPassword2'");
        view = (View) finder.findRequiredView(source, R.id.iv_look2, "field 'ivLook2' and method 'onViewClicked'");
        target.ivLook2 = (ImageView) finder.castView(view, R.id.iv_look2, "field 'ivLook2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword3 = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_password3, "field 'etPassword3'"), R.id.et_password3, "field 'etPassword3'");
        view = (View) finder.findRequiredView(source, R.id.iv_look3, "field 'ivLook3' and method 'onViewClicked'");
        target.ivLook3 = (ImageView) finder.castView(view, R.id.iv_look3, "field 'ivLook3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_modify, "field 'btnModify' and method 'onViewClicked'");
        target.btnModify = (TextView) finder.castView(view, R.id.btn_modify, "field 'btnModify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here one for one, so a field added to bind needs
        // a matching line here.
        target.ivClose = null;
        target.etPassword1 = null;
        target.ivLook1 = null;
        target.etPassword2 = null;
        target.ivLook2 = null;
        target.etPassword3 = null;
        target.ivLook3 = null;
        target.btnModify = null;
    }
}
