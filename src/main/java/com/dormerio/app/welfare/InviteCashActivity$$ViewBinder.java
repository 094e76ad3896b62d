/*
 * Puts the views of an InviteCashActivity layout into the activity's fields and sends their clicks
 * back to the activity. bind looks up each view by id, casts it into the matching field, and gives
 * the take-cash image and the two detail texts a listener that calls onViewClicked with the
 * clicked view, so the activity tells them apart by id. unbind nulls the same six fields so the
 * views are no longer held. bind must run before the activity reads any of these fields.
 */
package com.dormerio.app.welfare;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class InviteCashActivity$$ViewBinder<T extends InviteCashActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; the text passed with each id names the field, and
        // any method, in the error findRequiredView raises when the layout lacks that view.
        View view;
        view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
        target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
        view = finder.findRequiredView(source, R.id.iv_takecash, "field 'ivTakecash' and method 'onViewClicked'");
        target.ivTakecash = finder.castView(view, R.id.iv_takecash, "field 'ivTakecash'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap opens the next screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_invite_details, "field 'tvInviteDetails' and method 'onViewClicked'");
        target.tvInviteDetails = finder.castView(view, R.id.tv_invite_details, "field 'tvInviteDetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
        target.tvDetails = finder.castView(view, R.id.tv_details, "field 'tvDetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_invite_num, "field 'tvInviteNum'");
        target.tvInviteNum = finder.castView(view, R.id.tv_invite_num, "field 'tvInviteNum'");
    }

    /**
     * Only the fields are cleared; the click listeners set in bind stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.tvAmount = null;
        target.ivTakecash = null;
        target.tvInviteDetails = null;
        target.tvDetails = null;
        target.title = null;
        target.tvInviteNum = null;
    }
}
