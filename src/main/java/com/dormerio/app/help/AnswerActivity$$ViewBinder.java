/*
 * Binds nine views of AnswerActivity's layout to its fields and routes clicks on two of them to
 * the activity's onViewClicked. bind looks up each id with findRequiredView, which fails when the
 * view is absent, then casts it to the field's type. The screen and explain icons each receive
 * their own DebouncingOnClickListener that calls target.onViewClicked with the clicked view. The
 * activity then tells the two apart by id. unbind nulls every bound field but leaves the listeners
 * on the views.
 */
package com.dormerio.app.help;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;
import com.dormerio.tools.layout.ScreenMenuNewLayout;

public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory'");
        target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = finder.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onViewClicked'");
        target.ivScreen = finder.castView(view, R.id.iv_screen, "field 'ivScreen'");
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been dispatched, so a double tap does not open the drawer or start the page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.lv_help, "field 'lvHelp'");
        target.lvHelp = finder.castView(view, R.id.lv_help, "field 'lvHelp'");
        view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
        target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
        view = finder.findRequiredView(source, R.id.iv_explain, "field 'ivExplain' and method 'onViewClicked'");
        target.ivExplain = finder.castView(view, R.id.iv_explain, "field 'ivExplain'");
        // Same handler as the screen icon; onViewClicked switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.hsv_category, "field 'hsvCategory'");
        target.hsvCategory = finder.castView(view, R.id.hsv_category, "field 'hsvCategory'");
        view = finder.findRequiredView(source, R.id.drawerlayout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawerlayout, "field 'drawerLayout'");
        // The view with id right becomes rightLayout, the drawer panel that onViewClicked opens.
        view = finder.findRequiredView(source, R.id.right, "field 'rightLayout'");
        target.rightLayout = finder.castView(view, R.id.right, "field 'rightLayout'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in bind order; the click listeners stay attached to the views.
        target.llCategory = null;
        target.ivScreen = null;
        target.lvHelp = null;
        target.springView = null;
        target.nodata = null;
        target.ivExplain = null;
        target.hsvCategory = null;
        target.drawerLayout = null;
        target.rightLayout = null;
    }
}
