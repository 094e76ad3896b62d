/*
 * Fills the eight view fields of HelpChooseAdapter.ViewHolder from a help_choose_item row when
 * ButterKnife binds the holder, and nulls them all on unbind. A missing id or a view of the wrong
 * type makes finder fail with the quoted field name in its message.
 */
package com.dormerio.adapter.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class HelpChooseAdapter$ViewHolder$$ViewBinder<T extends com.dormerio.adapter.help.HelpChooseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
        target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
        view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
        target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
        view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
        target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
        // llGender is bound as a LinearLayout; the adapter only changes its selected state.
        view = finder.findRequiredView(source, R.id.ll_gender, "field 'llGender'");
        target.llGender = finder.castView(view, R.id.ll_gender, "field 'llGender'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
        target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
        view = finder.findRequiredView(source, R.id.tv_degree, "field 'tvDegree'");
        target.tvDegree = finder.castView(view, R.id.tv_degree, "field 'tvDegree'");
        view = finder.findRequiredView(source, R.id.tv_major, "field 'tvMajor'");
        target.tvMajor = finder.castView(view, R.id.tv_major, "field 'tvMajor'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    /**
     * Nulls the fields so the holder no longer references the row's views after unbinding.
     */
    @Override public void unbind(T target) {
        target.ivPortrait = null;
        target.tvUsername = null;
        target.tvAge = null;
        target.llGender = null;
        target.tvCompany = null;
        target.tvDegree = null;
        target.tvMajor = null;
        target.tvTime = null;
    }
}
