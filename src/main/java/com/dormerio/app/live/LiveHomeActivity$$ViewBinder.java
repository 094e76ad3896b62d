/*
 * Binds the views of LiveHomeActivity's layout to that activity's fields and routes their clicks
 * to it, then clears those fields again on unbind. bind looks up each id in source through the
 * Finder, casts the view into the matching field and, for ten of the views, attaches a click
 * listener that forwards to target.onViewClicked, so a single switch on the view id handles every
 * click. unbind sets the same 22 fields back to null. bind must run after the layout is inflated,
 * since every lookup is required.
 */
package com.dormerio.app.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.circleviewpaber.ImageCycleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;

/**
 * T is bounded by LiveHomeActivity so the binder can write the activity's package-private view
 * fields directly; it sits in the same package for that reason.
 */
public class LiveHomeActivity$$ViewBinder<T extends LiveHomeActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required lookup throws if the id is absent from source, and the description string
     * names the field in that error, so a layout missing any of these ids fails at bind time
     * instead of later with a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each cast result goes straight into the target
        // field before the variable is overwritten.
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
        target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
        view = finder.findRequiredView(source, R.id.ad_view, "field 'adView'");
        target.adView = finder.castView(view, R.id.ad_view, "field 'adView'");
        // The description mentions both the field and the method because this view receives a
        // field value and a click listener.
        view = finder.findRequiredView(source, R.id.iv_apply, "field 'ivApply' and method 'onViewClicked'");
        target.ivApply = finder.castView(view, R.id.iv_apply, "field 'ivApply'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap does not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged; onViewClicked chooses its action
                // from that view's id.
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_consult, "field 'ivConsult' and method 'onViewClicked'");
        target.ivConsult = finder.castView(view, R.id.iv_consult, "field 'ivConsult'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The waiting list gets no click listener here; its item clicks are set up by the activity
        // itself.
        view = finder.findRequiredView(source, R.id.lv_waiting, "field 'lvWaiting'");
        target.lvWaiting = finder.castView(view, R.id.lv_waiting, "field 'lvWaiting'");
        view = finder.findRequiredView(source, R.id.iv_manage, "field 'ivManage' and method 'onViewClicked'");
        target.ivManage = finder.castView(view, R.id.iv_manage, "field 'ivManage'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four module text views all go to the same handler and are told apart only by id.
        view = finder.findRequiredView(source, R.id.tv_module1, "field 'tvModule1' and method 'onViewClicked'");
        target.tvModule1 = finder.castView(view, R.id.tv_module1, "field 'tvModule1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_module2, "field 'tvModule2' and method 'onViewClicked'");
        target.tvModule2 = finder.castView(view, R.id.tv_module2, "field 'tvModule2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_module3, "field 'tvModule3' and method 'onViewClicked'");
        target.tvModule3 = finder.castView(view, R.id.tv_module3, "field 'tvModule3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_module4, "field 'tvModule4' and method 'onViewClicked'");
        target.tvModule4 = finder.castView(view, R.id.tv_module4, "field 'tvModule4'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The room list is bound as a field only; its item clicks are installed by the activity.
        view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
        target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
        view = finder.findRequiredView(source, R.id.ll_live, "field 'llLive' and method 'onViewClicked'");
        target.llLive = finder.castView(view, R.id.ll_live, "field 'llLive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the other lists and grids, the teacher grid only gets a field here.
        view = finder.findRequiredView(source, R.id.gv_teacher, "field 'gvTeacher'");
        target.gvTeacher = finder.castView(view, R.id.gv_teacher, "field 'gvTeacher'");
        view = finder.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher' and method 'onViewClicked'");
        target.llTeacher = finder.castView(view, R.id.ll_teacher, "field 'llTeacher'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tag layout is bound without a listener; the activity attaches its own tag click
        // handler.
        view = finder.findRequiredView(source, R.id.ft_label, "field 'ftLabel'");
        target.ftLabel = finder.castView(view, R.id.ft_label, "field 'ftLabel'");
        view = finder.findRequiredView(source, R.id.gv_content, "field 'gvContent'");
        target.gvContent = finder.castView(view, R.id.gv_content, "field 'gvContent'");
        view = finder.findRequiredView(source, R.id.ll_course, "field 'llCourse' and method 'onViewClicked'");
        target.llCourse = finder.castView(view, R.id.ll_course, "field 'llCourse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three section containers carry no listener; the activity only changes their
        // visibility.
        view = finder.findRequiredView(source, R.id.ll_mainroom, "field 'llMainroom'");
        target.llMainroom = finder.castView(view, R.id.ll_mainroom, "field 'llMainroom'");
        view = finder.findRequiredView(source, R.id.ll_mainteacher, "field 'llMainteacher'");
        target.llMainteacher = finder.castView(view, R.id.ll_mainteacher, "field 'llMainteacher'");
        view = finder.findRequiredView(source, R.id.ll_maincourse, "field 'llMaincourse'");
        target.llMaincourse = finder.castView(view, R.id.ll_maincourse, "field 'llMaincourse'");
    }

    /**
     * Clears every field that bind set, so the activity no longer holds references to the views
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.title = null;
        target. llTop = null;
        target. springView = null;
        target. adView = null;
        target. ivApply = null;
        target. ivConsult= null;
        target. lvWaiting = null;
        target. ivManage = null;
        target. tvModule1= null;
        target. tvModule2 = null;
        target. tvModule3 = null;
        target. tvModule4 = null;
        target. lvContent = null;
        target. llLive = null;
        target. gvTeacher = null;
        target. llTeacher= null;
        target. ftLabel = null;
        target. gvContent = null;
        target. llCourse = null;
        target. llMainroom = null;
        target. llMainteacher = null;
        target. llMaincourse = null;
    }
}
