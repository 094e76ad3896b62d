/*
 * Binds the teacher-details screen's views onto the activity's package-visible fields and sends
 * clicks on its two tab views to the activity's onViewClicked. bind looks up each view by resource
 * id inside the given source, casts it to the field's type and assigns it. unbind later clears the
 * same ten fields so the activity drops its view references. The text passed with each lookup
 * names the field, or the field and method, in the error raised when a required view is missing or
 * has the wrong type.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class DetailsTeacherActivity$$ViewBinder<T extends DetailsTeacherActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, so each field must be assigned before
        // the next findRequiredView overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
        target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord'");
        target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
        view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'");
        target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
        // The description names the method as well, because this view is also the click target
        // wired just below.
        view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onViewClicked'");
        target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'");
        // The debouncing listener drops rapid repeat clicks and forwards the rest to
        // onViewClicked. Both tabs share that method, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onViewClicked'");
        target.tvTab2 = finder.castView(view, R.id.tv_tab2, "field 'tvTab2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
        target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
        view = finder.findRequiredView(source, R.id.ft_category, "field 'ftCategory'");
        target.ftCategory = finder.castView(view, R.id.ft_category, "field 'ftCategory'");
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is nulled here, so after unbind a stray access fails with a
        // null reference instead of touching a stale view.
        target.llTop = null;
        target.ivImage = null;
        target.tvName = null;
        target.tvRecord = null;
        target.tvCompany = null;
        target.tvTab1 = null;
        target.tvTab2 = null;
        target.tvContent = null;
        target.lvContent = null;
        target.ftCategory = null;
    }
}
