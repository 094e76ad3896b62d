/*
 * Puts the views of an InviteListActivity layout into the activity's fields. bind looks up the
 * title, invite count, friends list, pull-to-refresh container, withdraw text and empty-state
 * layout by id and casts each one into its field. Only the withdraw text gets a click listener,
 * which calls the activity's no-argument onViewClicked. unbind nulls the same six fields.
 */
package com.dormerio.app.welfare;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.widget.TitleView;

public class InviteListActivity$$ViewBinder<T extends InviteListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_invite_num, "field 'tvInviteNum'");
        target.tvInviteNum = finder.castView(view, R.id.tv_invite_num, "field 'tvInviteNum'");
        view = finder.findRequiredView(source, R.id.lv_friends, "field 'lvFriends'");
        target.lvFriends = finder.castView(view, R.id.lv_friends, "field 'lvFriends'");
        view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
        target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
        // The text passed with the id names both the field and the method, so a missing view is
        // reported against both.
        view = finder.findRequiredView(source, R.id.tv_extract, "field 'tvExtract' and method 'onViewClicked'");
        target.tvExtract = finder.castView(view, R.id.tv_extract, "field 'tvExtract'");
        // The click is debounced, and the view is not passed on because this is the only clickable
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    }

    /**
     * Listeners remain on the views; only the field references are dropped.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target.tvInviteNum = null;
        target.lvFriends = null;
        target.springView = null;
        target.tvExtract = null;
        target.nodata = null;
    }
}
