package com.dormerio.tools.layout;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * Binds each ShortcutMenuLayout field to its view id and routes every clickable entry to
 * onViewClicked. Badge and label views get fields only, no listener.
 */
public class ShortcutMenuLayout$$ViewBinder<T extends ShortcutMenuLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
        target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // The debouncing listener drops a tap that arrives before the previous one has been
        // handled, so a quick double tap cannot start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Badge text views get no listener. Taps on them reach the enclosing entry.
        view = finder.findRequiredView(source, R.id.tv_system_num, "field 'tvSystemNum'");
        target.tvSystemNum = finder.castView(view, R.id.tv_system_num, "field 'tvSystemNum'");
        view = finder.findRequiredView(source, R.id.ll_msg_system, "field 'llMsgSystem' and method 'onViewClicked'");
        target.llMsgSystem = finder.castView(view, R.id.ll_msg_system, "field 'llMsgSystem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_notice_num, "field 'tvNoticeNum'");
        target.tvNoticeNum = finder.castView(view, R.id.tv_notice_num, "field 'tvNoticeNum'");
        view = finder.findRequiredView(source, R.id.ll_msg_notice, "field 'llMsgNotice' and method 'onViewClicked'");
        target.llMsgNotice = finder.castView(view, R.id.ll_msg_notice, "field 'llMsgNotice'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_service_num, "field 'tvServiceNum'");
        target.tvServiceNum = finder.castView(view, R.id.tv_service_num, "field 'tvServiceNum'");
        // Customer service is bound like the other entries; onViewClicked is what exempts it from
        // the login check.
        view = finder.findRequiredView(source, R.id.ll_msg_service, "field 'llMsgService' and method 'onViewClicked'");
        target.llMsgService = finder.castView(view, R.id.ll_msg_service, "field 'llMsgService'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_shopping_num, "field 'tvShoppingNum'");
        target.tvShoppingNum = finder.castView(view, R.id.tv_shopping_num, "field 'tvShoppingNum'");
        view = finder.findRequiredView(source, R.id.ll_shopping, "field 'llShopping' and method 'onViewClicked'");
        target.llShopping = finder.castView(view, R.id.ll_shopping, "field 'llShopping'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onViewClicked'");
        target.llOrder = finder.castView(view, R.id.ll_order, "field 'llOrder'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
        target.llHelp = finder.castView(view, R.id.ll_help, "field 'llHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sign1, "field 'tvSign1'");
        target.tvSign1 = finder.castView(view, R.id.tv_sign1, "field 'tvSign1'");
        view = finder.findRequiredView(source, R.id.ll_should, "field 'llShould' and method 'onViewClicked'");
        target.llShould = finder.castView(view, R.id.ll_should, "field 'llShould'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Home is wired here too; onViewClicked sends it to the home page without asking for
        // login.
        view = finder.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
        target.llHome = finder.castView(view, R.id.ll_home, "field 'llHome'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onViewClicked'");
        target.llSign = finder.castView(view, R.id.ll_sign, "field 'llSign'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_sign, "field 'tvSign'");
        target.tvSign = finder.castView(view, R.id.tv_sign, "field 'tvSign'");
        // The home-row sign entry and ll_sign both end in signOrNot.
        view = finder.findRequiredView(source, R.id.ll_homesign, "field 'llHomesign' and method 'onViewClicked'");
        target.llHomesign = finder.castView(view, R.id.ll_homesign, "field 'llHomesign'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.view_bbottom, "field 'viewBbottom'");
        // view_bbottom is used as a plain View, so no cast is needed.
        target.viewBbottom = view;
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
        // The help-message entry is bound here, and the constructor forces it visible.
        view = finder.findRequiredView(source, R.id.ll_msg_help, "field 'llMsgHelp' and method 'onViewClicked'");
        target.llMsgHelp = finder.castView(view, R.id.ll_msg_help, "field 'llMsgHelp'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_help_num, "field 'tvHelpNum'");
        target.tvHelpNum = finder.castView(view, R.id.tv_help_num, "field 'tvHelpNum'");
    }

    /**
     * Nulls every field assigned in bind so the target stops holding its views. Both lists must
     * name the same fields, and the views cannot be touched again until bound anew.
     */
    @Override
    public void unbind(T target) {
        target.textView2 = null;
        target.ivClose = null;
        target.tvSystemNum = null;
        target.llMsgSystem = null;
        target.tvNoticeNum = null;
        target.llMsgNotice = null;
        target.tvServiceNum = null;
        target.llMsgService = null;
        target.tvShoppingNum = null;
        target.llShopping = null;
        target.llOrder = null;
        target.llHelp = null;
        target.tvSign1 = null;
        target.llShould = null;
        target.llHome = null;
        target.llSign = null;
        target.tvSign = null;
        target.llHomesign = null;
        target.viewBbottom = null;
        target.llBottom = null;
        target.llMsgHelp = null;
        target.tvHelpNum = null;
    }
}
