/*
 * Connects the fragment's layout to its fields and click handling, one view id at a time. bind()
 * finds each view by id in the source, casts it, stores it in the matching field of the target,
 * and attaches a click listener to sixteen of the nineteen views. Every one of those listeners
 * forwards to the same target.onViewClicked method, which tells the tiles apart by view id.
 * unbind() clears the same nineteen fields so the target stops holding the views.
 */
package com.dormerio.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;

/**
 * The type parameter lets one binder serve ExperimentFragment or any subclass of it. It writes the
 * target's package-private fields directly, which is why it sits in the same package.
 */
public class ExperimentFragment$$ViewBinder<T extends ExperimentFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup. Each id's lookup, cast and setOnClickListener
    // call read the value the lookup just stored, so those three steps must stay together and in
    // that order.
    View view;
    // findRequiredView fails with an exception when the id is absent from the inflated layout. The
    // description string names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_number, "field 'tvNumber'");
    target.tvNumber = finder.castView(view, R.id.tv_number, "field 'tvNumber'");
    // The description names both the field and onViewClicked, so a missing view reports everything
    // that depended on it.
    view = finder.findRequiredView(source, R.id.ll_module1, "field 'llModule1' and method 'onViewClicked'");
    target.llModule1 = finder.castView(view, R.id.ll_module1, "field 'llModule1'");
    // The listener goes on the same object that was just cast into the field.
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id. All tiles can therefore
        // share this one method.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_module2, "field 'llModule2' and method 'onViewClicked'");
    target.llModule2 = finder.castView(view, R.id.ll_module2, "field 'llModule2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_module3, "field 'llModule3' and method 'onViewClicked'");
    target.llModule3 = finder.castView(view, R.id.ll_module3, "field 'llModule3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The advert ImageView gets the same forwarding listener as the LinearLayout tiles. The
    // fragment only acts on it once its banner data has loaded.
    view = finder.findRequiredView(source, R.id.iv_advert, "field 'ivAdvert' and method 'onViewClicked'");
    target.ivAdvert = finder.castView(view, R.id.iv_advert, "field 'ivAdvert'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ten service tiles follow, ll_service1 through ll_service10, each bound the same way. Each id
    // maps to its own case in onViewClicked.
    view = finder.findRequiredView(source, R.id.ll_service1, "field 'llService1' and method 'onViewClicked'");
    target.llService1 = finder.castView(view, R.id.ll_service1, "field 'llService1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service2, "field 'llService2' and method 'onViewClicked'");
    target.llService2 = finder.castView(view, R.id.ll_service2, "field 'llService2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service3, "field 'llService3' and method 'onViewClicked'");
    target.llService3 = finder.castView(view, R.id.ll_service3, "field 'llService3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service4, "field 'llService4' and method 'onViewClicked'");
    target.llService4 = finder.castView(view, R.id.ll_service4, "field 'llService4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service5, "field 'llService5' and method 'onViewClicked'");
    target.llService5 = finder.castView(view, R.id.ll_service5, "field 'llService5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service6, "field 'llService6' and method 'onViewClicked'");
    target.llService6 = finder.castView(view, R.id.ll_service6, "field 'llService6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service7, "field 'llService7' and method 'onViewClicked'");
    target.llService7 = finder.castView(view, R.id.ll_service7, "field 'llService7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service8, "field 'llService8' and method 'onViewClicked'");
    target.llService8 = finder.castView(view, R.id.ll_service8, "field 'llService8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service9, "field 'llService9' and method 'onViewClicked'");
    target.llService9 = finder.castView(view, R.id.ll_service9, "field 'llService9'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_service10, "field 'llService10' and method 'onViewClicked'");
    target.llService10 = finder.castView(view, R.id.ll_service10, "field 'llService10'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Module tiles 4 and 5 are bound after the services. Every field is set independently, so this
    // order has no effect on the target.
    view = finder.findRequiredView(source, R.id.ll_module4, "field 'llModule4' and method 'onViewClicked'");
    target.llModule4 = finder.castView(view, R.id.ll_module4, "field 'llModule4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_module5, "field 'llModule5' and method 'onViewClicked'");
    target.llModule5 = finder.castView(view, R.id.ll_module5, "field 'llModule5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView and springView are only assigned, with no listener. The fragment attaches
    // springView's refresh listener itself in onViewCreated.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.spring_view, "field 'springView'");
    // springView is cast to the third-party SpringView type, so the layout's view at this id must
    // be that class or the cast fails.
    target.springView = finder.castView(view, R.id.spring_view, "field 'springView'");
  }

  @Override
  public void unbind(T target) {
    target.tvNumber = null;
    target.llModule1 = null;
    target.llModule2 = null;
    target.llModule3 = null;
    target.ivAdvert = null;
    target.llService1 = null;
    target.llService2 = null;
    target.llService3 = null;
    target.llService4 = null;
    target.llService5 = null;
    target.llService6 = null;
    target.llService7 = null;
    target.llService8 = null;
    target.llService9 = null;
    target.llService10 = null;
    target.llModule4 = null;
    target.llModule5 = null;
    // The fields are cleared in the same order bind() set them. Any new binding needs a matching
    // null here.
    target.scrollView = null;
    target.springView = null;
  }
}
