/*
 * Binds the views of CircleDetailsActivity's layout to its fields and routes three click targets
 * to the activity. bind looks up each required view in source by id and casts it to the field's
 * type. It then stores it straight into the activity's package-visible field, so every id must
 * exist in the inflated layout or the lookup fails with the quoted field description. The back
 * icon, the bulletin button and the group button each get a debouncing listener that filters rapid
 * repeat taps and calls onViewClicked. unbind clears the same ten fields.
 */
package com.dormerio.app.circle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class CircleDetailsActivity$$ViewBinder<T extends com.dormerio.app.circle.CircleDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lv_circle, "field 'lvCircle'");
        target.lvCircle = finder.castView(view, R.id.lv_circle, "field 'lvCircle'");
        view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
        target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        // The listener captures the final target, so each tap on ivBack reaches the activity
        // instance that was bound, not a later one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewTop and viewLine are declared as plain View in the activity, so the found view is
        // assigned without a cast.
        view = finder.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.viewTop = view;
        view = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.hsv_category, "field 'hsvCategory'");
        target.hsvCategory = finder.castView(view, R.id.hsv_category, "field 'hsvCategory'");
        view = finder.findRequiredView(source, R.id.tv_bulletin, "field 'tvBulletin' and method 'onViewClicked'");
        target.tvBulletin = finder.castView(view, R.id.tv_bulletin, "field 'tvBulletin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
        target.tvGroup = finder.castView(view, R.id.tv_group, "field 'tvGroup'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
        target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind, in the same order; after this the activity must not touch
        // these views, since its scroll and network callbacks dereference them.
        target.lvCircle = null;
        target.springView = null;
        target.ivBack = null;
        target.viewTop = null;
        target.viewLine = null;
        target.hsvCategory = null;
        target.tvBulletin = null;
        target.tvGroup = null;
        target.rlTitle = null;
        target.llTitle = null;
    }
}
