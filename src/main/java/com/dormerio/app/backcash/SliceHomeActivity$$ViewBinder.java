/*
 * Connects SliceHomeActivity to its layout: bind looks up fifteen views by id in source and
 * assigns each to the matching target field. For the three module rows and the message text it
 * also installs a click listener that forwards the tapped view to target.onViewClicked. The other
 * views, including the message row container and the module icons, are only assigned to fields
 * here. unbind nulls all fifteen fields but does not remove the listeners.
 */
package com.dormerio.app.backcash;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.circleviewpaber.ImageCycleView;

public class SliceHomeActivity$$ViewBinder<T extends SliceHomeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every element that gets a click listener, so each listener is
        // attached right after its own lookup, before the next assignment overwrites view.
        View view;

        // Each findRequiredView call fails with its description string if the id is absent from
        // the layout, and castView fails likewise if the found view is not of the field's type. A
        // mismatch therefore stops bind before any later field is set.
        target.title = (TitleView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"),R.id.title, "field 'title'");

        target.llTop =(LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'"),R.id.ll_top,"field 'llTop'");

        // adView gets its size and images from the activity later; here it is only found and
        // stored.
        target.adView =(ImageCycleView)finder.castView((View) finder.findRequiredView(source, R.id.ad_view, "field 'adView'"),R.id.ad_view,"field 'adView'");

        target.ivModule1 = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.iv_module1, "field 'ivModule1'"), R.id.iv_module1, "field 'ivModule1'");

        // The description names both the field and the method because this view is stored and also
        // wired for clicks.
        view = (View) finder.findRequiredView(source, R.id.ll_module1, "field 'llModule1' and method 'onViewClicked'");
        target.llModule1 = (LinearLayout) finder.castView(view, R.id.ll_module1, "field 'llModule1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ivModule2 = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.iv_module2, "field 'ivModule2'"), R.id.iv_module2, "field 'ivModule2'");
        view = (View) finder.findRequiredView(source, R.id.ll_module2, "field 'llModule2' and method 'onViewClicked'");
        target.llModule2 = (LinearLayout) finder.castView(view, R.id.ll_module2, "field 'llModule2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.ivModule3 = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.iv_module3, "field 'ivModule3'"), R.id.iv_module3, "field 'ivModule3'");
        view = (View) finder.findRequiredView(source, R.id.ll_module3, "field 'llModule3' and method 'onViewClicked'");
        target.llModule3 = (LinearLayout) finder.castView(view, R.id.ll_module3, "field 'llModule3'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            { target.onViewClicked(p0); }
        });
        target.ivMessage = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage'"), R.id.iv_message, "field 'ivMessage'");

        // In the message row, only the text view forwards clicks; llMessage and ivMessage are
        // bound without a listener.
        view = (View) finder.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
        target.tvMessage = (TextView) finder.castView(view, R.id.tv_message, "field 'tvMessage'");
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            { target.onViewClicked(p0); }
        });
        target.llMessage =(LinearLayout)finder.castView((View) finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'"),R.id.ll_message, "field 'llMessage'");
        // The last three lookups only fill fields; the list and the refresh layout are configured
        // later in the activity's onCreate.
        target.nslvReagent =(NoScrollListView) finder.castView((View) finder.findRequiredView(source,R.id.nslv_reagent,"field 'nslvReagent'"),R.id.nslv_reagent,"field 'nslvReagent'");
        target.scrollView =(ScrollView) finder.castView((View) finder.findRequiredView(source,R.id.scroll_view,"field 'scrollView'"),R.id.scroll_view,"field 'scrollView'");
        target.springView =(SpringView) finder.castView((View) finder.findRequiredView(source,R.id.spring_view,"field 'springView'"),R.id.spring_view,"field 'springView'");
    }

    @Override
    public void unbind(T target) {
        // Clears all fifteen fields in the same order as bind; the click listeners set in bind
        // remain on the views.
        target.title = null;
        target.llTop = null;
        target.adView = null;
        target.ivModule1 = null;
        target.llModule1 = null;
        target.ivModule2 = null;
        target.llModule2 = null;
        target.ivModule3 = null;
        target.llModule3 = null;
        target.ivMessage = null;
        target.tvMessage = null;
        target.llMessage = null;
        target.nslvReagent = null;
        target.scrollView = null;
        target.springView = null;
    }
}
