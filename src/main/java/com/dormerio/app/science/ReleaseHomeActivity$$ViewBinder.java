/*
 * Connects ReleaseHomeActivity's eight view fields to views in its inflated layout and routes
 * clicks on four of them to the activity's onViewClicked. bind must run after the layout has been
 * set, and unbind clears the same eight references.
 */
package com.dormerio.app.science;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

/**
 * The type parameter lets one binder serve the activity or a subclass; the direct field
 * assignments need package access, so the binder sits in the activity's package.
 */
public class ReleaseHomeActivity$$ViewBinder<T extends ReleaseHomeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description in its message when the id is absent,
        // so a layout missing any of these views stops binding.
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.rl_prompting, "field 'rlPrompting' and method 'onViewClicked'");
        target.rlPrompting = finder.castView(view, R.id.rl_prompting, "field 'rlPrompting'");
        // One handler serves all four clickable views, and the activity tells them apart by view
        // id; the debouncing listener drops a click that arrives before the previous one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover' and method 'onViewClicked'");
        target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in a single expression.
        target.etTitle = finder.castView(finder.findRequiredView(source, R.id.et_title, "field 'etTitle'"), R.id.et_title, "field 'etTitle'");
        target.tvCategory = finder.castView(finder.findRequiredView(source, R.id.tv_category, "field 'tvCategory'"), R.id.tv_category, "field 'tvCategory'");
        view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onViewClicked'");
        target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVideo = finder.castView(finder.findRequiredView(source, R.id.tv_video, "field 'tvVideo'"), R.id.tv_video, "field 'tvVideo'");
        view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo' and method 'onViewClicked'");
        target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay attached to the views.
        target.title = null;
        target.rlPrompting = null;
        target.ivCover = null;
        target.etTitle = null;
        target.tvCategory = null;
        target.llCategory = null;
        target.tvVideo = null;
        target.llVideo = null;
    }
}
