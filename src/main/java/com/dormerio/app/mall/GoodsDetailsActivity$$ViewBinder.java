/*
 * Binds the twenty view fields that GoodsDetailsActivity uses and clears them again. bind looks up
 * each view by id in the source, casts it to the field's type and stores it on the target. For
 * twelve of those views it attaches a debounced click listener, and every one of those listeners
 * forwards to the single onViewClicked method. unbind only nulls the fields and must follow a bind
 * on the same target.
 */
package com.dormerio.app.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * The type bound T extends GoodsDetailsActivity, so every field and onViewClicked are reached
 * directly on the target; the fields must therefore stay non-private in the activity.
 */
public class GoodsDetailsActivity$$ViewBinder<T extends GoodsDetailsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * One local view variable is reused for every lookup, so each listener must be attached right
     * after its own findRequiredView and castView pair, before the variable is overwritten.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails on a missing id instead of returning null, and the text names the
        // field and method so the error points at the layout mismatch.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        // castView returns the type of the assigned field, so a layout element of another class
        // fails here rather than at a later use.
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // DebouncingOnClickListener drops a click that arrives while a previous one is still being
        // handled, so a quick double tap does not, for example, finish twice or send two
        // add-to-cart requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share one handler, and the activity tells them apart by the
                // clicked view's id.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tl_product, "field 'tlProduct' and method 'onViewClicked'");
        target.tlProduct = finder.castView(view, R.id.tl_product, "field 'tlProduct'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tl_details, "field 'tlDetails' and method 'onViewClicked'");
        target.tlDetails = finder.castView(view, R.id.tl_details, "field 'tlDetails'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tl_complete, "field 'tlComplete' and method 'onViewClicked'");
        target.tlComplete = finder.castView(view, R.id.tl_complete, "field 'tlComplete'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tl_literature, "field 'tlLiterature' and method 'onViewClicked'");
        target.tlLiterature = finder.castView(view, R.id.tl_literature, "field 'tlLiterature'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tl_report, "field 'tlReport' and method 'onViewClicked'");
        target.tlReport = finder.castView(view, R.id.tl_report, "field 'tlReport'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The count badge only displays numbers, so it gets a field but no listener.
        view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'");
        target.tvCount = finder.castView(view, R.id.tv_count, "field 'tvCount'");
        view = finder.findRequiredView(source, R.id.rl_shopping, "field 'rlShopping' and method 'onViewClicked'");
        target.rlShopping = finder.castView(view, R.id.rl_shopping, "field 'rlShopping'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
        target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The pager is stored only; its adapter and page listener are set by the activity once the
        // goods data has loaded.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onViewClicked'");
        target.llService = finder.castView(view, R.id.ll_service, "field 'llService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
        target.llCollection = finder.castView(view, R.id.ll_collection, "field 'llCollection'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The second count badge and its container mirror tvCount and rlShopping, and the activity
        // keeps both badges updated together.
        view = finder.findRequiredView(source, R.id.tv_count1, "field 'tvCount1'");
        target.tvCount1 = finder.castView(view, R.id.tv_count1, "field 'tvCount1'");
        view = finder.findRequiredView(source, R.id.rl_shopping1, "field 'rlShopping1' and method 'onViewClicked'");
        target.rlShopping1 = finder.castView(view, R.id.rl_shopping1, "field 'rlShopping1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_shopping, "field 'ivShopping'");
        target.ivShopping = finder.castView(view, R.id.iv_shopping, "field 'ivShopping'");
        view = finder.findRequiredView(source, R.id.btn_addcart, "field 'btnAddcart' and method 'onViewClicked'");
        target.btnAddcart = finder.castView(view, R.id.btn_addcart, "field 'btnAddcart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These four containers are bound with no listener; the activity uses them to open and
        // close the drawer and to show or hide the bottom bar.
        view = finder.findRequiredView(source, R.id.fragment_layout, "field 'fragmentLayout'");
        target.fragmentLayout = finder.castView(view, R.id.fragment_layout, "field 'fragmentLayout'");
        view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout'");
        target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
        view = finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.drawer_layout, "field 'drawerLayout'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    }

    /**
     * unbind removes only the activity's references; the listeners stay attached to the views, so
     * any click that still arrives goes through onViewClicked while the fields are null.
     */
    @Override
    public void unbind(T target) {
        target.btnBack = null;
        target.tlProduct = null;
        target.tlDetails = null;
        target.tlComplete = null;
        target.tlLiterature = null;
        target.tlReport = null;
        target.tvCount = null;
        target.rlShopping = null;
        target.ivMenu = null;
        target.viewPager = null;
        target.llService = null;
        target.llCollection = null;
        target.tvCount1 = null;
        target.rlShopping1 = null;
        target.ivShopping = null;
        target.btnAddcart = null;
        target.fragmentLayout = null;
        target.rightLayout = null;
        target.drawerLayout = null;
        target.llBottom = null;
    }
}
