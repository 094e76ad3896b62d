/*
 * Binds the fourteen views of a help_list_item row into HelpAdapter.ViewHolder and clears them
 * again. Each pair of lines looks a view up by id with findRequiredView, which fails with the
 * quoted field name in its message when the id is absent. castView then checks the view against
 * the field's declared type. unbind sets every field back to null, so the holder stops referencing
 * the row's views.
 */
package com.dormerio.adapter.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class HelpAdapter$ViewHolder$$ViewBinder<T extends com.dormerio.adapter.help.HelpAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The single view local is reused for each lookup. The order only decides which missing view
     * is reported first.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
        target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
        target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.tv_helpnum, "field 'tvHelpnum'");
        target.tvHelpnum = finder.castView(view, R.id.tv_helpnum, "field 'tvHelpnum'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify'");
        target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'");
        view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
        target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
        view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
        target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
        // llAddress and tvAddress are the pair that HelpAdapter.getView hides, or shows and fills,
        // depending on the entry's help type.
        view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
        target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
        view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
        view = finder.findRequiredView(source, R.id.iv_complete, "field 'ivComplete'");
        target.ivComplete = finder.castView(view, R.id.iv_complete, "field 'ivComplete'");
    }

    /**
     * Each field bound above is nulled here. A field added to bind needs a matching line in this
     * method.
     */
    @Override public void unbind(T target) {
        target.ivPortrait = null;
        target.tvName = null;
        target.tvCompany = null;
        target.tvTime = null;
        target.llTop = null;
        target.tvHelpnum = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvClassify = null;
        target.tvType = null;
        target.tvIntegral = null;
        target.llAddress = null;
        target.tvAddress = null;
        target.ivComplete = null;
    }
}
