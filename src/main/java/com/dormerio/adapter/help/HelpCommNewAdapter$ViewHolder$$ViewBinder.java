/*
 * Binds the thirteen views of a help_comm_new_item row into HelpCommNewAdapter.ViewHolder and
 * clears them on unbind. Each view is looked up with findRequiredView, which fails naming the
 * quoted field when the id is absent. It is then cast to its field's type; lvReply is cast to the
 * custom NoScrollListView.
 */
package com.dormerio.adapter.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.view.NoScrollListView;

public class HelpCommNewAdapter$ViewHolder$$ViewBinder<T extends com.dormerio.adapter.help.HelpCommNewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_adopt, "field 'ivAdopt'");
        target.ivAdopt = finder.castView(view, R.id.iv_adopt, "field 'ivAdopt'");
        view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
        target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_reply, "field 'tvReply'");
        target.tvReply = finder.castView(view, R.id.tv_reply, "field 'tvReply'");
        view = finder.findRequiredView(source, R.id.lv_reply, "field 'lvReply'");
        target.lvReply = finder.castView(view, R.id.lv_reply, "field 'lvReply'");
        view = finder.findRequiredView(source, R.id.ll_reply, "field 'llReply'");
        target.llReply = finder.castView(view, R.id.ll_reply, "field 'llReply'");
        view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
        target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
        view = finder.findRequiredView(source, R.id.tv_chat, "field 'tvChat'");
        target.tvChat = finder.castView(view, R.id.tv_chat, "field 'tvChat'");
        view = finder.findRequiredView(source, R.id.tv_adopt, "field 'tvAdopt'");
        target.tvAdopt = finder.castView(view, R.id.tv_adopt, "field 'tvAdopt'");
        // view1 and view2 are declared as plain View, so the found view is assigned without
        // castView.
        view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view1 = view;
        view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view2 = view;
    }

    /**
     * Nulls all thirteen fields so the holder releases the row's views.
     */
    @Override public void unbind(T target) {
        target.ivAdopt = null;
        target.ivPortrait = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvReply = null;
        target.lvReply = null;
        target.llReply = null;
        target.rlBottom = null;
        target.tvChat = null;
        target.tvAdopt = null;
        target.view1 = null;
        target.view2 = null;
    }
}
