/*
 * Connects HomeFragment's view fields and its single click handler to the inflated home layout.
 * bind looks up each layout id in the source view, casts it to the field's declared type and
 * stores it on the fragment. For clickable containers it also attaches a debouncing listener that
 * passes the clicked view to onViewClicked, which then branches on the view id. unbind nulls those
 * same fields so the fragment stops holding the old view tree. bind must run after the layout is
 * inflated and before any code reads the fields, and unbind belongs to view teardown.
 */
package com.dormerio.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.TabLayout;
import com.dormerio.tools.view.NoScrollGridView;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.tools.widget.AutoTextView;
import com.dormerio.tools.widget.circleviewpaber.ImageCycleView;

/**
 * Typed on T extends HomeFragment, so one binder serves the fragment and any subclass. It writes
 * the fragment's package-private fields directly, which works only because both classes sit in the
 * same package.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Reuses one local view variable for each lookup. findRequiredView fails with an error naming
   * the quoted field (and the method, where one is bound) if the id is missing from source.
   * castView reports the same description if the view is not of the field's type. A layout that
   * drops or retypes one of these ids therefore fails here at bind time, not later with a null
   * reference or a bad cast.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // initView later makes llTop focusable and requests focus on it, so this field must be bound
    // before initView runs.
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'llTop'");
    // adView is the image cycle. The fragment fills it from the home response, starts its cycling
    // in onResume and pauses it in onPause.
    view = finder.findRequiredView(source, R.id.ad_view, "field 'adView'");
    target.adView = (ImageCycleView) finder.castView(view, R.id.ad_view, "field 'adView'");
    // atvMessage gets no click binding here. The fragment attaches its own listener, which opens
    // the notice line currently shown.
    view = finder.findRequiredView(source, R.id.atv_message, "field 'atvMessage'");
    target.atvMessage = (AutoTextView) finder.castView(view, R.id.atv_message, "field 'atvMessage'");
    // Each module icon is bound apart from its container. The fragment loads icons into ivModule1
    // to ivModule8 by list position, while clicks go to llModule1 to llModule8.
    view = finder.findRequiredView(source, R.id.iv_module1, "field 'ivModule1'");
    target.ivModule1 = (ImageView) finder.castView(view, R.id.iv_module1, "field 'ivModule1'");
    // For views with a click binding, the description names both the field and onViewClicked, so a
    // missing id reports both. The field is still cast before the listener is attached.
    view = finder.findRequiredView(source, R.id.ll_module1, "field 'llModule1' and method 'onViewClicked'");
    target.llModule1 = (LinearLayout) finder.castView(view, R.id.ll_module1, "field 'llModule1'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main looper, and that state is shared across these listeners. A fast double
    // tap therefore cannot fire two handlers at once, and doClick receives the tapped view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight module containers forward to the same method. onViewClicked tells them apart
        // only by view.getId(), so a new clickable id needs a case there or its clicks do nothing.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_module2, "field 'ivModule2'");
    target.ivModule2 = (ImageView) finder.castView(view, R.id.iv_module2, "field 'ivModule2'");
    view = finder.findRequiredView(source, R.id.ll_module2, "field 'llModule2' and method 'onViewClicked'");
    target.llModule2 = (LinearLayout) finder.castView(view, R.id.ll_module2, "field 'llModule2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_module3, "field 'ivModule3'");
    target.ivModule3 = (ImageView) finder.castView(view, R.id.iv_module3, "field 'ivModule3'");
    view = finder.findRequiredView(source, R.id.ll_module3, "field 'llModule3' and method 'onViewClicked'");
    target.llModule3 = (LinearLayout) finder.castView(view, R.id.ll_module3, "field 'llModule3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_module4, "field 'ivModule4'");
    target.ivModule4 = (ImageView) finder.castView(view, R.id.iv_module4, "field 'ivModule4'");
    view = finder.findRequiredView(source, R.id.ll_module4, "field 'llModule4' and method 'onViewClicked'");
    target.llModule4 = (LinearLayout) finder.castView(view, R.id.ll_module4, "field 'llModule4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_module5, "field 'ivModule5'");
    target.ivModule5 = (ImageView) finder.castView(view, R.id.iv_module5, "field 'ivModule5'");
    view = finder.findRequiredView(source, R.id.ll_module5, "field 'llModule5' and method 'onViewClicked'");
    target.llModule5 = (LinearLayout) finder.castView(view, R.id.ll_module5, "field 'llModule5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_module6, "field 'ivModule6'");
    target.ivModule6 = (ImageView) finder.castView(view, R.id.iv_module6, "field 'ivModule6'");
    view = finder.findRequiredView(source, R.id.ll_module6, "field 'llModule6' and method 'onViewClicked'");
    target.llModule6 = (LinearLayout) finder.castView(view, R.id.ll_module6, "field 'llModule6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_module7, "field 'ivModule7'");
    target.ivModule7 = (ImageView) finder.castView(view, R.id.iv_module7, "field 'ivModule7'");
    view = finder.findRequiredView(source, R.id.ll_module7, "field 'llModule7' and method 'onViewClicked'");
    target.llModule7 = (LinearLayout) finder.castView(view, R.id.ll_module7, "field 'llModule7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_module8, "field 'ivModule8'");
    target.ivModule8 = (ImageView) finder.castView(view, R.id.iv_module8, "field 'ivModule8'");
    view = finder.findRequiredView(source, R.id.ll_module8, "field 'llModule8' and method 'onViewClicked'");
    target.llModule8 = (LinearLayout) finder.castView(view, R.id.ll_module8, "field 'llModule8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlReagent1 and rlReagent2 have no text child bound. Reagents 3 to 8 each bind a TextView
    // just before their container, and reagents 9 to 11 again bind only the container.
    view = finder.findRequiredView(source, R.id.rl_reagent1, "field 'rlReagent1' and method 'onViewClicked'");
    target.rlReagent1 = (RelativeLayout) finder.castView(view, R.id.rl_reagent1, "field 'rlReagent1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reagent2, "field 'rlReagent2' and method 'onViewClicked'");
    target.rlReagent2 = (RelativeLayout) finder.castView(view, R.id.rl_reagent2, "field 'rlReagent2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent3, "field 'tvReagent3'");
    target.tvReagent3 = (TextView) finder.castView(view, R.id.tv_reagent3, "field 'tvReagent3'");
    view = finder.findRequiredView(source, R.id.rl_reagent3, "field 'rlReagent3' and method 'onViewClicked'");
    target.rlReagent3 = (RelativeLayout) finder.castView(view, R.id.rl_reagent3, "field 'rlReagent3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent4, "field 'tvReagent4'");
    target.tvReagent4 = (TextView) finder.castView(view, R.id.tv_reagent4, "field 'tvReagent4'");
    view = finder.findRequiredView(source, R.id.rl_reagent4, "field 'rlReagent4' and method 'onViewClicked'");
    target.rlReagent4 = (RelativeLayout) finder.castView(view, R.id.rl_reagent4, "field 'rlReagent4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent5, "field 'tvReagent5'");
    target.tvReagent5 = (TextView) finder.castView(view, R.id.tv_reagent5, "field 'tvReagent5'");
    view = finder.findRequiredView(source, R.id.rl_reagent5, "field 'rlReagent5' and method 'onViewClicked'");
    target.rlReagent5 = (RelativeLayout) finder.castView(view, R.id.rl_reagent5, "field 'rlReagent5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent6, "field 'tvReagent6'");
    target.tvReagent6 = (TextView) finder.castView(view, R.id.tv_reagent6, "field 'tvReagent6'");
    view = finder.findRequiredView(source, R.id.rl_reagent6, "field 'rlReagent6' and method 'onViewClicked'");
    target.rlReagent6 = (RelativeLayout) finder.castView(view, R.id.rl_reagent6, "field 'rlReagent6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent7, "field 'tvReagent7'");
    target.tvReagent7 = (TextView) finder.castView(view, R.id.tv_reagent7, "field 'tvReagent7'");
    view = finder.findRequiredView(source, R.id.rl_reagent7, "field 'rlReagent7' and method 'onViewClicked'");
    target.rlReagent7 = (RelativeLayout) finder.castView(view, R.id.rl_reagent7, "field 'rlReagent7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent8, "field 'tvReagent8'");
    target.tvReagent8 = (TextView) finder.castView(view, R.id.tv_reagent8, "field 'tvReagent8'");
    view = finder.findRequiredView(source, R.id.rl_reagent8, "field 'rlReagent8' and method 'onViewClicked'");
    target.rlReagent8 = (RelativeLayout) finder.castView(view, R.id.rl_reagent8, "field 'rlReagent8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reagent9, "field 'rlReagent9' and method 'onViewClicked'");
    target.rlReagent9 = (RelativeLayout) finder.castView(view, R.id.rl_reagent9, "field 'rlReagent9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reagent10, "field 'rlReagent10' and method 'onViewClicked'");
    target.rlReagent10 = (RelativeLayout) finder.castView(view, R.id.rl_reagent10, "field 'rlReagent10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_reagent11, "field 'rlReagent11' and method 'onViewClicked'");
    target.rlReagent11 = (RelativeLayout) finder.castView(view, R.id.rl_reagent11, "field 'rlReagent11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ngvService gets no click binding here. Its adapter and item listener are set by the fragment
    // each time home data arrives.
    view = finder.findRequiredView(source, R.id.ngv_service, "field 'ngvService'");
    target.ngvService = (NoScrollGridView) finder.castView(view, R.id.ngv_service, "field 'ngvService'");
    view = finder.findRequiredView(source, R.id.iv_logo1, "field 'ivLogo1'");
    target.ivLogo1 = (ImageView) finder.castView(view, R.id.iv_logo1, "field 'ivLogo1'");
    view = finder.findRequiredView(source, R.id.iv_arrow1, "field 'ivArrow1'");
    target.ivArrow1 = (ImageView) finder.castView(view, R.id.iv_arrow1, "field 'ivArrow1'");
    view = finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = (TextView) finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    // Within the two help panels, only rlQuestions and rlHelp get click bindings. The logos,
    // arrows, titles and counters between them are bound for display updates only.
    view = finder.findRequiredView(source, R.id.rl_questions, "field 'rlQuestions' and method 'onViewClicked'");
    target.rlQuestions = (RelativeLayout) finder.castView(view, R.id.rl_questions, "field 'rlQuestions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_logo2, "field 'ivLogo2'");
    target.ivLogo2 = (ImageView) finder.castView(view, R.id.iv_logo2, "field 'ivLogo2'");
    view = finder.findRequiredView(source, R.id.iv_arrow2, "field 'ivArrow2'");
    target.ivArrow2 = (ImageView) finder.castView(view, R.id.iv_arrow2, "field 'ivArrow2'");
    // tvMsgcount, tvNum1 and tvNum2 receive counts from the home response. The fragment hides
    // tvMsgcount when its count string is empty.
    view = finder.findRequiredView(source, R.id.tv_msgcount, "field 'tvMsgcount'");
    target.tvMsgcount = (TextView) finder.castView(view, R.id.tv_msgcount, "field 'tvMsgcount'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = (TextView) finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_describe2, "field 'tvDescribe2'");
    target.tvDescribe2 = (TextView) finder.castView(view, R.id.tv_describe2, "field 'tvDescribe2'");
    view = finder.findRequiredView(source, R.id.tv_num_text, "field 'tvNumText'");
    target.tvNumText = (TextView) finder.castView(view, R.id.tv_num_text, "field 'tvNumText'");
    view = finder.findRequiredView(source, R.id.tv_num1, "field 'tvNum1'");
    target.tvNum1 = (TextView) finder.castView(view, R.id.tv_num1, "field 'tvNum1'");
    view = finder.findRequiredView(source, R.id.tv_solve, "field 'tvSolve'");
    target.tvSolve = (TextView) finder.castView(view, R.id.tv_solve, "field 'tvSolve'");
    view = finder.findRequiredView(source, R.id.tv_num2, "field 'tvNum2'");
    target.tvNum2 = (TextView) finder.castView(view, R.id.tv_num2, "field 'tvNum2'");
    view = finder.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onViewClicked'");
    target.rlHelp = (RelativeLayout) finder.castView(view, R.id.rl_help, "field 'rlHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llHelpmsg is emptied and refilled with one panel per help category on each successful home
    // response.
    view = finder.findRequiredView(source, R.id.ll_helpmsg, "field 'llHelpmsg'");
    target.llHelpmsg = (LinearLayout) finder.castView(view, R.id.ll_helpmsg, "field 'llHelpmsg'");
    // ivBanner is bound to onViewClicked here, but initView later calls setOnClickListener on the
    // same view, which replaces this listener. Banner taps therefore reach the AdListener code,
    // and onViewClicked has no iv_banner case.
    view = finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = (ImageView) finder.castView(view, R.id.iv_banner, "field 'ivBanner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three tabs share onViewClicked, where each one selects itself, deselects the other two
    // and reloads the article list for its own type id.
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = (TabLayout) finder.castView(view, R.id.tab1, "field 'tab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = (TabLayout) finder.castView(view, R.id.tab2, "field 'tab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = (TabLayout) finder.castView(view, R.id.tab3, "field 'tab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The article list, empty-state layout, scroll view and pull-to-refresh container carry no
    // click binding. The fragment attaches its own item, touch and refresh listeners and changes
    // their visibility itself.
    view = finder.findRequiredView(source, R.id.alv_article, "field 'alvArticle'");
    target.alvArticle = (NoScrollListView) finder.castView(view, R.id.alv_article, "field 'alvArticle'");
    view = finder.findRequiredView(source, R.id.ll_nodata, "field 'llNodata'");
    target.llNodata = (LinearLayout) finder.castView(view, R.id.ll_nodata, "field 'llNodata'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // springView is the pull-to-refresh container, and the fragment sets its header, mode and
    // refresh listener in initView.
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    target.springView = (SpringView) finder.castView(view, R.id.spring_view, "field 'springView'");
    view = finder.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
    target.ivRelease = (ImageView) finder.castView(view, R.id.iv_release, "field 'ivRelease'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_inform, "field 'rlInform'");
    target.rlInform = (RelativeLayout) finder.castView(view, R.id.rl_inform, "field 'rlInform'");
    view = finder.findRequiredView(source, R.id.ll_message, "field 'llMessage'");
    target.llMessage = (LinearLayout) finder.castView(view, R.id.ll_message, "field 'llMessage'");
    // viewMessage is declared as a plain View, so the found view is stored without castView, and
    // any view type with this id is accepted.
    view = finder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    target.viewMessage = view;
    view = finder.findRequiredView(source, R.id.ll_module, "field 'llModule'");
    target.llModule = (LinearLayout) finder.castView(view, R.id.ll_module, "field 'llModule'");
    view = finder.findRequiredView(source, R.id.ll_head, "field 'llHead'");
    target.llHead = (LinearLayout) finder.castView(view, R.id.ll_head, "field 'llHead'");
    view = finder.findRequiredView(source, R.id.iv_message, "field 'ivMessage'");
    target.ivMessage = (ImageView) finder.castView(view, R.id.iv_message, "field 'ivMessage'");
    // Each of the remaining clickable containers, from rlSlice to rlLive, maps to one case of
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_slice, "field 'rlSlice' and method 'onViewClicked'");
    target.rlSlice = (RelativeLayout) finder.castView(view, R.id.rl_slice, "field 'rlSlice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cash, "field 'rlCash' and method 'onViewClicked'");
    target.rlCash = (RelativeLayout) finder.castView(view, R.id.rl_cash, "field 'rlCash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName and tvDate show the schedule item's content and short date inside rlSchedule. The
    // fragment hides rlSchedule when the response has no such item.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.rl_schedule, "field 'rlSchedule' and method 'onViewClicked'");
    // The cast is to LinearLayout because that is the field's declared type. The layout must use a
    // LinearLayout for this id or castView fails.
    target.rlSchedule = (LinearLayout) finder.castView(view, R.id.rl_schedule, "field 'rlSchedule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_literature, "field 'rlLiterature' and method 'onViewClicked'");
    target.rlLiterature = (RelativeLayout) finder.castView(view, R.id.rl_literature, "field 'rlLiterature'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_live, "field 'rlLive' and method 'onViewClicked'");
    target.rlLive = (RelativeLayout) finder.castView(view, R.id.rl_live, "field 'rlLive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each field that bind set, in the same order, so the fragment drops its references to
   * the old view hierarchy. The fragment reaches this through ButterKnife.unbind in onDestroyView.
   * After it runs, code that outlives the view, such as the fragment's timer-driven handler, sees
   * null fields and must check them before use.
   */
  @Override
  public void unbind(T target) {
    target.llTop = null;
    target.adView = null;
    target.atvMessage = null;
    target.ivModule1 = null;
    target.llModule1 = null;
    target.ivModule2 = null;
    target.llModule2 = null;
    target.ivModule3 = null;
    target.llModule3 = null;
    target.ivModule4 = null;
    target.llModule4 = null;
    target.ivModule5 = null;
    target.llModule5 = null;
    target.ivModule6 = null;
    target.llModule6 = null;
    target.ivModule7 = null;
    target.llModule7 = null;
    target.ivModule8 = null;
    target.llModule8 = null;
    target.rlReagent1 = null;
    target.rlReagent2 = null;
    target.tvReagent3 = null;
    target.rlReagent3 = null;
    target.tvReagent4 = null;
    target.rlReagent4 = null;
    target.tvReagent5 = null;
    target.rlReagent5 = null;
    target.tvReagent6 = null;
    target.rlReagent6 = null;
    target.tvReagent7 = null;
    target.rlReagent7 = null;
    target.tvReagent8 = null;
    target.rlReagent8 = null;
    target.rlReagent9 = null;
    target.rlReagent10 = null;
    target.rlReagent11 = null;
    target.ngvService = null;
    target.ivLogo1 = null;
    target.ivArrow1 = null;
    target.tvTitle1 = null;
    target.rlQuestions = null;
    target.ivLogo2 = null;
    target.ivArrow2 = null;
    target.tvMsgcount = null;
    target.tvTitle2 = null;
    target.tvDescribe2 = null;
    target.tvNumText = null;
    target.tvNum1 = null;
    target.tvSolve = null;
    target.tvNum2 = null;
    target.rlHelp = null;
    target.llHelpmsg = null;
    target.ivBanner = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.alvArticle = null;
    target.llNodata = null;
    target.scrollView = null;
    target.springView = null;
    target.ivRelease = null;
    target.rlInform = null;
    target.llMessage = null;
    target.viewMessage = null;
    target.llModule = null;
    target.llHead = null;
    target.ivMessage = null;
    target.rlSlice = null;
    target.rlCash = null;
    target.tvName = null;
    target.tvDate = null;
    target.rlSchedule = null;
    target.rlLiterature = null;
    target.rlLive = null;
  }
}
