/*
 * Connects a HomeMainFragment to the views of its inflated layout. bind looks up each view by
 * resource id, casts it to the field's type and stores it on the target, and for twelve of the
 * nineteen views it also installs a click listener that forwards to target.onViewClicked. unbind
 * clears the same nineteen fields, so the fragment's view fields are filled only between
 * ButterKnife.bind in onViewCreated and ButterKnife.unbind in onDestroyView.
 */
package com.dormerio.fragment.home;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;
import com.dormerio.tools.layout.TabBBLayout;
import com.dormerio.tools.layout.TabBBLayout1;

/**
 * Generic over T so the same binder also serves subclasses of HomeMainFragment; it writes the
 * fragment's package-private fields directly, which is why it sits in the same package.
 */
public class HomeMainFragment$$ViewBinder<T extends HomeMainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single local view is reused for every lookup. findRequiredView throws an exception
        // whose message uses the description string when the id is absent from the layout, so
        // every id here must exist in the inflated layout or binding stops at the first missing
        // one.
        view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        // castView fails with a message naming the field if the found view does not fit the
        // field's type, so changing a view's class in the layout means changing the field type
        // too.
        target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
        // DebouncingOnClickListener ignores further clicks until the main thread has moved past
        // the current one, so a quick double tap reaches onViewClicked once; the anonymous class
        // captures target, which is why bind's parameters are final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
        target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        // Tabs share onViewClicked with the icons; that method tells them apart by the clicked
        // view's id, so each listener passes the clicked view rather than a fixed value.
        view = finder.findRequiredView(source, R.id.tl_answer, "field 'tlAnswer' and method 'onViewClicked'");
        target.tlAnswer = finder.castView(view, R.id.tl_answer, "field 'tlAnswer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        view = finder.findRequiredView(source, R.id.tl_reagent, "field 'tlReagent' and method 'onViewClicked'");
        target.tlReagent = finder.castView(view, R.id.tl_reagent, "field 'tlReagent'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        view = finder.findRequiredView(source, R.id.tl_science, "field 'tlScience' and method 'onViewClicked'");
        target.tlScience = finder.castView(view, R.id.tl_science, "field 'tlScience'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // tvCity only displays text, so it is bound without a listener, with the lookup and cast
        // in one expression because the local view is not needed afterwards.
        target.tvCity = finder.castView(finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'"), R.id.tv_city, "field 'tvCity'");

        view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        // From here the same six clickable views are bound again under the suffix 1; each pair
        // reaches the same case in onViewClicked, so both sets behave alike when tapped.
        view = finder.findRequiredView(source, R.id.iv_search1, "field 'ivSearch1' and method 'onViewClicked'");
        target.ivSearch1 = finder.castView(view, R.id.iv_search1, "field 'ivSearch1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_menu1, "field 'ivMenu1' and method 'onViewClicked'");
        target.ivMenu1 = finder.castView(view, R.id.iv_menu1, "field 'ivMenu1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        view = finder.findRequiredView(source, R.id.tl_answer1, "field 'tlAnswer1' and method 'onViewClicked'");
        target.tlAnswer1 = finder.castView(view, R.id.tl_answer1, "field 'tlAnswer1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        view = finder.findRequiredView(source, R.id.tl_reagent1, "field 'tlReagent1' and method 'onViewClicked'");
        target.tlReagent1 = finder.castView(view, R.id.tl_reagent1, "field 'tlReagent1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        view = finder.findRequiredView(source, R.id.tl_science1, "field 'tlScience1' and method 'onViewClicked'");
        target.tlScience1 = finder.castView(view, R.id.tl_science1, "field 'tlScience1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });


        target.tvCity1 = finder.castView(finder.findRequiredView(source, R.id.tv_city1, "field 'tvCity1'"), R.id.tv_city1, "field 'tvCity1'");

        view = finder.findRequiredView(source, R.id.ll_location1, "field 'llLocation1' and method 'onViewClicked'");
        target.llLocation1 = finder.castView(view, R.id.ll_location1, "field 'llLocation1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // The pager, background image and both title containers get no click handling;
        // HomeMainFragment changes their visibility, size and page directly.
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        target.ivBg= finder.castView(finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'"), R.id.iv_bg, "field 'ivBg'");
        target.rlTitle = finder.castView(finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
        target.rlTitle1 = finder.castView(finder.findRequiredView(source, R.id.rl_title1, "field 'rlTitle1'"), R.id.rl_title1, "field 'rlTitle1'");

        // The description string is split across two literals, but the joined text matches the
        // pattern used for the other fields.
        target.mainLayout=finder.castView(finder.findRequiredView(source,R.id.main_layout,"field " +
                "'mainLayout'"),R.id.main_layout,"field 'mainLayout'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here; a field added to bind must also be added here
        // or the fragment keeps a reference to a destroyed view.
        target.ivSearch = null;
        target.ivMenu = null;
        target.tlAnswer = null;
        target.tlReagent = null;
        target.tlScience = null;
        target.tvCity = null;
        target.llLocation = null;
        target.ivSearch1 = null;
        target.ivMenu1 = null;
        target.tlAnswer1 = null;
        target.tlReagent1 = null;
        target.tlScience1 = null;
        target.tvCity1 = null;
        target.llLocation1 = null;
        target.viewPager = null;
        target.ivBg = null;
        target.rlTitle=null;
        target.rlTitle1=null;
        target.mainLayout=null;
    }
}
