/*
 * Fills MyNewFragment's view fields from an inflated layout and wires its clickable views, for
 * ButterKnife to run on the fragment's behalf. bind looks up each id in the source view through
 * the Finder, casts it to the field's declared type and stores it on the target. 32 of the 44
 * fields also get a click listener, and every listener hands the clicked view to the single
 * target.onViewClicked, which tells them apart by id. unbind sets the same 44 fields back to null.
 * MyNewFragment calls ButterKnife.bind(this, view) in onCreateView and ButterKnife.unbind(this) in
 * onDestroyView, so the fields hold views only between those two calls.
 */
package com.dormerio.fragment.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

/**
 * Typed on T, bounded by MyNewFragment, so each assignment can write the fragment's
 * package-private fields directly; that access only compiles while the binder stays in
 * com.dormerio.fragment.my.
 */
public class MyNewFragment$$ViewBinder<T extends com.dormerio.fragment.my.MyNewFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view given to ButterKnife.bind and target is the fragment to fill. An id
   * absent from the layout makes findRequiredView throw with the quoted description, and a view of
   * the wrong class makes castView throw. A layout change that drops or retypes one of these ids
   * therefore fails here at bind time instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must stay directly after
    // the findRequiredView it belongs to; moved below the next lookup, it would attach the
    // listener to the wrong view.
    View view;
    // springView gets no listener here; MyNewFragment.onViewCreated sets its refresh listener and
    // header itself.
    view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
    target.springView = finder.castView(view, R.id.springview, "field 'springView'");
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'");
    // ButterKnife's DebouncingOnClickListener calls doClick only when it is enabled, and ignores
    // clicks that arrive before the re-enable it posts to the main thread after the previous click
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view; onViewClicked branches on its id, here R.id.iv_setting, which
        // is one of the three ids handled without a login check.
        target.onViewClicked(p0);
      }
    });
    // ivMenu's click opens the drawer through onViewClicked, and MyNewFragment.newMsg swaps its
    // icon, which only works once this field is bound.
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu' and method 'onViewClicked'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivPortrait gets no listener; taps on the portrait reach onViewClicked through llPortrait
    // below.
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    // The description names both the field and the method; ButterKnife uses it only in the
    // exception message when the lookup or cast fails.
    view = finder.findRequiredView(source, R.id.ll_portrait, "field 'llPortrait' and method 'onViewClicked'");
    target.llPortrait = finder.castView(view, R.id.ll_portrait, "field 'llPortrait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_login is handled in onViewClicked before the login gate, so LoginActivity opens for a
    // logged-out user.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From llUsername down to the counters, these views have no listener here; their content and
    // visibility come from getMyUser, getSignStatus and the logged-out reset in MyNewFragment.
    view = finder.findRequiredView(source, R.id.ll_username, "field 'llUsername'");
    target.llUsername = finder.castView(view, R.id.ll_username, "field 'llUsername'");
    view = finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'");
    target.tvUsername = finder.castView(view, R.id.tv_username, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
    view = finder.findRequiredView(source, R.id.ll_vip, "field 'llVip'");
    target.llVip = finder.castView(view, R.id.ll_vip, "field 'llVip'");
    view = finder.findRequiredView(source, R.id.tv_vip, "field 'tvVip'");
    target.tvVip = finder.castView(view, R.id.tv_vip, "field 'tvVip'");
    view = finder.findRequiredView(source, R.id.tv_signtext, "field 'tvSigntext'");
    target.tvSigntext = finder.castView(view, R.id.tv_signtext, "field 'tvSigntext'");
    // llSign's click reaches setSign only after MoveUtils.isGoLogin lets it through in
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_sign, "field 'llSign' and method 'onViewClicked'");
    target.llSign = finder.castView(view, R.id.ll_sign, "field 'llSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_integralnum, "field 'tvIntegralnum'");
    target.tvIntegralnum = finder.castView(view, R.id.tv_integralnum, "field 'tvIntegralnum'");
    view = finder.findRequiredView(source, R.id.ll_integral, "field 'llIntegral' and method 'onViewClicked'");
    target.llIntegral = finder.castView(view, R.id.ll_integral, "field 'llIntegral'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collectnum, "field 'tvCollectnum'");
    target.tvCollectnum = finder.castView(view, R.id.tv_collectnum, "field 'tvCollectnum'");
    view = finder.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = finder.castView(view, R.id.ll_collect, "field 'llCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_attentnum, "field 'tvAttentnum'");
    target.tvAttentnum = finder.castView(view, R.id.tv_attentnum, "field 'tvAttentnum'");
    view = finder.findRequiredView(source, R.id.ll_attent, "field 'llAttent' and method 'onViewClicked'");
    target.llAttent = finder.castView(view, R.id.ll_attent, "field 'llAttent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four order rows and tvAllorder all end in setOrderIntent, with the state string chosen
    // by id in onViewClicked.
    view = finder.findRequiredView(source, R.id.ol_shipping, "field 'olShipping' and method 'onViewClicked'");
    target.olShipping = finder.castView(view, R.id.ol_shipping, "field 'olShipping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ol_receive, "field 'olReceive' and method 'onViewClicked'");
    target.olReceive = finder.castView(view, R.id.ol_receive, "field 'olReceive'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ol_evaluate, "field 'olEvaluate' and method 'onViewClicked'");
    target.olEvaluate = finder.castView(view, R.id.ol_evaluate, "field 'olEvaluate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_allorder, "field 'tvAllorder' and method 'onViewClicked'");
    target.tvAllorder = finder.castView(view, R.id.tv_allorder, "field 'tvAllorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ol_payorder, "field 'olPayorder' and method 'onViewClicked'");
    target.olPayorder = finder.castView(view, R.id.ol_payorder, "field 'olPayorder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The question and help rows pass an int, 1 or 0, through setQuestionsIntent or setHelpIntent
    // instead of a string.
    view = finder.findRequiredView(source, R.id.ol_questions, "field 'olQuestions' and method 'onViewClicked'");
    target.olQuestions = finder.castView(view, R.id.ol_questions, "field 'olQuestions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ol_allquestions, "field 'olAllquestions' and method 'onViewClicked'");
    target.olAllquestions = finder.castView(view, R.id.ol_allquestions, "field 'olAllquestions'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ol_help, "field 'olHelp' and method 'onViewClicked'");
    target.olHelp = finder.castView(view, R.id.ol_help, "field 'olHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ol_allhelp, "field 'olAllhelp' and method 'onViewClicked'");
    target.olAllhelp = finder.castView(view, R.id.ol_allhelp, "field 'olAllhelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_skills, "field 'tvSkills' and method 'onViewClicked'");
    target.tvSkills = finder.castView(view, R.id.tv_skills, "field 'tvSkills'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTraining is bound and wired even when onCreateView hides it because ToggleHome.mHome is
    // false; a view set to GONE receives no taps, so its branch in onViewClicked is then not
    // reached.
    view = finder.findRequiredView(source, R.id.tv_training, "field 'tvTraining' and method 'onViewClicked'");
    target.tvTraining = finder.castView(view, R.id.tv_training, "field 'tvTraining'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llLivemanage is bound without a listener because only its visibility changes, from the
    // teacher flag in getMyUser; the tappable view is tvLivemanage.
    view = finder.findRequiredView(source, R.id.ll_livemanage, "field 'llLivemanage'");
    target.llLivemanage = finder.castView(view, R.id.ll_livemanage, "field 'llLivemanage'");
    view = finder.findRequiredView(source, R.id.tv_livemanage, "field 'tvLivemanage' and method 'onViewClicked'");
    target.tvLivemanage = finder.castView(view, R.id.tv_livemanage, "field 'tvLivemanage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = finder.castView(view, R.id.tv_collect, "field 'tvCollect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = finder.castView(view, R.id.tv_record, "field 'tvRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_literature, "field 'tvLiterature' and method 'onViewClicked'");
    target.tvLiterature = finder.castView(view, R.id.tv_literature, "field 'tvLiterature'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_experiment, "field 'tvExperiment' and method 'onViewClicked'");
    target.tvExperiment = finder.castView(view, R.id.tv_experiment, "field 'tvExperiment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_coupons, "field 'tvCoupons' and method 'onViewClicked'");
    target.tvCoupons = finder.castView(view, R.id.tv_coupons, "field 'tvCoupons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forrecord, "field 'tvForrecord' and method 'onViewClicked'");
    target.tvForrecord = finder.castView(view, R.id.tv_forrecord, "field 'tvForrecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tvSalesman branch also checks PermissionsUtils.getSalesmanPermissions before opening
    // SalesmanActivity.
    view = finder.findRequiredView(source, R.id.tv_salesman, "field 'tvSalesman' and method 'onViewClicked'");
    target.tvSalesman = finder.castView(view, R.id.tv_salesman, "field 'tvSalesman'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The slice tabs map to state strings "0", "2", "3" and "4" in onViewClicked, in that order
    // from tab 1 to tab 4.
    view = finder.findRequiredView(source, R.id.ol_slicetab1, "field 'olSlicetab1' and method 'onViewClicked'");
    target.olSlicetab1 = finder.castView(view, R.id.ol_slicetab1, "field 'olSlicetab1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ol_slicetab2, "field 'olSlicetab2' and method 'onViewClicked'");
    target.olSlicetab2 = finder.castView(view, R.id.ol_slicetab2, "field 'olSlicetab2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ol_slicetab3, "field 'olSlicetab3' and method 'onViewClicked'");
    target.olSlicetab3 = finder.castView(view, R.id.ol_slicetab3, "field 'olSlicetab3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ol_slicetab4, "field 'olSlicetab4' and method 'onViewClicked'");
    target.olSlicetab4 = finder.castView(view, R.id.ol_slicetab4, "field 'olSlicetab4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views. After this
   * runs, every bound field is null until bind runs again, so code in MyNewFragment that touches
   * them between onDestroyView and the next onCreateView reads null.
   */
  @Override public void unbind(T target) {
    target.springView = null;
    target.ivSetting = null;
    target.ivMenu = null;
    target.ivPortrait = null;
    target.llPortrait = null;
    target.tvLogin = null;
    target.llUsername = null;
    target.tvUsername = null;
    target.tvLevel = null;
    target.llVip = null;
    target.tvVip = null;
    target.tvSigntext = null;
    target.llSign = null;
    target.tvIntegralnum = null;
    target.llIntegral = null;
    target.tvCollectnum = null;
    target.llCollect = null;
    target.tvAttentnum = null;
    target.llAttent = null;
    target.olShipping = null;
    target.olReceive = null;
    target.olEvaluate = null;
    target.tvAllorder = null;
    target.olPayorder = null;
    target.olQuestions = null;
    target.olAllquestions = null;
    target.olHelp = null;
    target.olAllhelp = null;
    target.tvOrder = null;
    target.tvSkills = null;
    target.tvTraining = null;
    target.llLivemanage = null;
    target.tvLivemanage = null;
    target.tvCollect = null;
    target.tvRecord = null;
    target.tvLiterature = null;
    target.tvExperiment = null;
    target.tvCoupons = null;
    target.tvForrecord = null;
    target.tvSalesman = null;
    target.olSlicetab1 = null;
    target.olSlicetab2 = null;
    target.olSlicetab3 = null;
    target.olSlicetab4 = null;
  }
}
