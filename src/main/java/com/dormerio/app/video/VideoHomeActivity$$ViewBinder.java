/*
 * Binds the video home screen's seven views to the activity's fields by id and fails if any of
 * them is missing from the layout. Clicks on five of the views (both tabs, the personal button,
 * the menu button and back) go through debounced listeners to the single onViewClicked(View). That
 * method tells the sources apart by id. llMenu and mView are bound only as fields, and unbind
 * nulls the same seven fields.
 */
package com.dormerio.app.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.layout.TabBlackLayout1;

public class VideoHomeActivity$$ViewBinder<T extends VideoHomeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description names both the field and the method because this view is also a click
        // target. The text appears in the error if the id is absent.
        view = (View) finder.findRequiredView(source, R.id.tl_recommend,
                "field 'tlRecommend' and method 'onViewClicked'");
        target.tlRecommend = (TabBlackLayout1) finder.castView(view,
                R.id.tl_recommend, "field 'tlRecommend'");
        // Passes the clicked view itself, so onViewClicked can switch on its id. Each view gets
        // its own listener instance, but all of them call the same method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tl_message,
                "field 'tlMessage' and method 'onViewClicked'");
        target.tlMessage = (TabBlackLayout1) finder.castView(view,
                R.id.tl_message, "field 'tlMessage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_personal,
                "field 'btnPersonal' and method 'onViewClicked'");
        target.btnPersonal = (ImageView) finder.castView(view,
                R.id.btn_personal, "field 'btnPersonal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_menu,
                "field 'btnMenu' and method 'onViewClicked'");
        target.btnMenu = (ImageView) finder.castView(view, R.id.btn_menu,
                "field 'btnMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Bound only as a field; the activity shows it on the message tab and hides it on the
        // recommend tab.
        view = (View) finder.findRequiredView(source, R.id.ll_menu,
                "field 'llMenu'");
        target.llMenu = (LinearLayout) finder.castView(view, R.id.ll_menu,
                "field 'llMenu'");
        // The activity uses mView as the anchor and height reference when placing the popup menu.
        view = (View) finder.findRequiredView(source, R.id.view, "field 'mView'");
        target.mView = (RelativeLayout) finder.castView(view, R.id.view,
                "field 'mView'");
        view = (View) finder.findRequiredView(source, R.id.btn_back,
                "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = (ImageView) finder.castView(view, R.id.btn_back,
                "field 'btnBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.tlRecommend = null;
        target.tlMessage = null;
        target.btnPersonal = null;
        target.btnMenu = null;
        target.llMenu = null;
        target.mView = null;
        target.btnBack = null;

    }

}
