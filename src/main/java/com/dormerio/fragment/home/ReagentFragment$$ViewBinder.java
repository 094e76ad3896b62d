/*
 * Connects ReagentFragment's view fields to its inflated layout and sends its taps to one handler.
 * bind looks up each id in source through the finder, casts the view to the field's type and
 * stores it on target. Fifteen of the views also get a click listener that passes the tapped view
 * to target.onViewClicked, which tells them apart by id. unbind nulls every field that bind set,
 * and the fragment reaches it through ButterKnife.unbind in onDestroyView.
 */
package com.dormerio.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.view.NoScrollListView;

/**
 * The bound T extends ReagentFragment lets subclasses share this binder, and being in the same
 * package is what lets it write the fragment's package-private fields directly.
 */
public class ReagentFragment$$ViewBinder<T extends ReagentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view handed to ButterKnife.bind. findRequiredView fails with an error that
   * includes the given description when an id is absent, so a layout missing any of these nineteen
   * ids stops binding at that view.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each clickable id because the found view is needed twice: once for the
    // cast into the field and once to attach the listener.
    View view;
    // castView checks the found view against the field's declared type, so an iv_advertis1 that is
    // not an ImageView fails here instead of at first use.
    view = finder.findRequiredView(source, R.id.iv_advertis1, "field 'ivAdvertis' and method 'onViewClicked'");
    target.ivAdvertis = finder.castView(view, R.id.iv_advertis1, "field 'ivAdvertis'");
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // fast double tap starts one screen, not two; the flag is shared by all such listeners, so two
    // views tapped together also yield one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards to the same handler, which switches on clickedView.getId(); a
        // new clickable id added here needs a matching case there, or its tap does nothing.
        target.onViewClicked(clickedView);
      }
    });
    // The twelve reagent tiles repeat the banner's find, cast and listen steps, each keyed by its
    // own id.
    view = finder.findRequiredView(source, R.id.tv_reagent1, "field 'tvReagent1' and method 'onViewClicked'");
    target.tvReagent1 = finder.castView(view, R.id.tv_reagent1, "field 'tvReagent1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent2, "field 'tvReagent2' and method 'onViewClicked'");
    target.tvReagent2 = finder.castView(view, R.id.tv_reagent2, "field 'tvReagent2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent3, "field 'tvReagent3' and method 'onViewClicked'");
    target.tvReagent3 = finder.castView(view, R.id.tv_reagent3, "field 'tvReagent3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent4, "field 'tvReagent4' and method 'onViewClicked'");
    target.tvReagent4 = finder.castView(view, R.id.tv_reagent4, "field 'tvReagent4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent5, "field 'tvReagent5' and method 'onViewClicked'");
    target.tvReagent5 = finder.castView(view, R.id.tv_reagent5, "field 'tvReagent5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent6, "field 'tvReagent6' and method 'onViewClicked'");
    target.tvReagent6 = finder.castView(view, R.id.tv_reagent6, "field 'tvReagent6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent7, "field 'tvReagent7' and method 'onViewClicked'");
    target.tvReagent7 = finder.castView(view, R.id.tv_reagent7, "field 'tvReagent7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent8, "field 'tvReagent8' and method 'onViewClicked'");
    target.tvReagent8 = finder.castView(view, R.id.tv_reagent8, "field 'tvReagent8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent9, "field 'tvReagent9' and method 'onViewClicked'");
    target.tvReagent9 = finder.castView(view, R.id.tv_reagent9, "field 'tvReagent9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent10, "field 'tvReagent10' and method 'onViewClicked'");
    target.tvReagent10 = finder.castView(view, R.id.tv_reagent10, "field 'tvReagent10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent11, "field 'tvReagent11' and method 'onViewClicked'");
    target.tvReagent11 = finder.castView(view, R.id.tv_reagent11, "field 'tvReagent11'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reagent12, "field 'tvReagent12' and method 'onViewClicked'");
    target.tvReagent12 = finder.castView(view, R.id.tv_reagent12, "field 'tvReagent12'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four views are only stored and get no listener, so their descriptions name the field
    // alone; the fragment's own code drives them.
    target.nslvReagent = finder.castView(finder.findRequiredView(source, R.id.nslv_reagent, "field 'nslvReagent'"), R.id.nslv_reagent, "field 'nslvReagent'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
    target.springView = finder.castView(finder.findRequiredView(source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
    target.tvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'tvCount'"), R.id.tv_count, "field 'tvCount'");
    // The cart and cash rows are containers, and taps on them also go to onViewClicked.
    view = finder.findRequiredView(source, R.id.rl_shopping, "field 'rlShopping' and method 'onViewClicked'");
    target.rlShopping = finder.castView(view, R.id.rl_shopping, "field 'rlShopping'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cash, "field 'rlCash' and method 'onViewClicked'");
    target.rlCash = finder.castView(view, R.id.rl_cash, "field 'rlCash'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls exactly the nineteen fields that bind assigned, so the fragment keeps no view references
   * once its view is gone; a field added to bind must also be cleared here.
   */
  @Override
  public void unbind(T target) {
    target.ivAdvertis = null;
    target.tvReagent1 = null;
    target.tvReagent2 = null;
    target.tvReagent3 = null;
    target.tvReagent4 = null;
    target.tvReagent5 = null;
    target.tvReagent6 = null;
    target.tvReagent7 = null;
    target.tvReagent8 = null;
    target.tvReagent9 = null;
    target.tvReagent10 = null;
    target.tvReagent11 = null;
    target.tvReagent12 = null;
    target.nslvReagent = null;
    target.scrollView = null;
    target.springView = null;
    target.tvCount = null;
    target.rlShopping = null;
    target.rlCash = null;
  }
}
