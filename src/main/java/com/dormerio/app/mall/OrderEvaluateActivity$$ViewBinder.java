/*
 * Wires an OrderEvaluateActivity to its layout. bind looks up each view by resource id, casts it
 * to the field's declared type and stores it on the target, and it attaches the click handler for
 * the rules text. unbind clears the same sixteen fields afterwards, so bind must run before the
 * activity touches any of them.
 */
package com.dormerio.app.mall;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dormerio.app.R;

public class OrderEvaluateActivity$$ViewBinder<T extends OrderEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. findRequiredView fails with the quoted
    // description when the id is absent from source, so a missing view stops binding instead of
    // leaving a field null.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_specifica, "field 'tvSpecifica'");
    target.tvSpecifica = finder.castView(view, R.id.tv_specifica, "field 'tvSpecifica'");
    view = finder.findRequiredView(source, R.id.sb_score, "field 'sbScore'");
    target.sbScore = finder.castView(view, R.id.sb_score, "field 'sbScore'");
    view = finder.findRequiredView(source, R.id.ft_impress, "field 'ftImpress'");
    target.ftImpress = finder.castView(view, R.id.ft_impress, "field 'ftImpress'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.gv_picture, "field 'gvPicture'");
    target.gvPicture = finder.castView(view, R.id.gv_picture, "field 'gvPicture'");
    view = finder.findRequiredView(source, R.id.atl_type1, "field 'atlType1'");
    target.atlType1 = finder.castView(view, R.id.atl_type1, "field 'atlType1'");
    view = finder.findRequiredView(source, R.id.atl_type2, "field 'atlType2'");
    target.atlType2 = finder.castView(view, R.id.atl_type2, "field 'atlType2'");
    view = finder.findRequiredView(source, R.id.atl_type3, "field 'atlType3'");
    target.atlType3 = finder.castView(view, R.id.atl_type3, "field 'atlType3'");
    view = finder.findRequiredView(source, R.id.ll_especial, "field 'llEspecial'");
    target.llEspecial = finder.castView(view, R.id.ll_especial, "field 'llEspecial'");
    view = finder.findRequiredView(source, R.id.et_specificname, "field 'etSpecificname'");
    target.etSpecificname = finder.castView(view, R.id.et_specificname, "field 'etSpecificname'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.tv_rules, "field 'tvRules' and method 'onViewClicked'");
    target.tvRules = finder.castView(view, R.id.tv_rules, "field 'tvRules'");
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.et_species, "field 'etSpecies'");
    target.etSpecies = finder.castView(view, R.id.et_species, "field 'etSpecies'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'tvPrompt'");
    target.tvPrompt = finder.castView(view, R.id.tv_prompt, "field 'tvPrompt'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, so the activity keeps no view references after unbinding;
    // the click listener stays attached to the view itself.
    target.title = null;
    target.ivImage = null;
    target.tvGoodsName = null;
    target.tvSpecifica = null;
    target.sbScore = null;
    target.ftImpress = null;
    target.etContent = null;
    target.gvPicture = null;
    target.atlType1 = null;
    target.atlType2 = null;
    target.atlType3 = null;
    target.llEspecial = null;
    target.etSpecificname = null;
    target.tvRules = null;
    target.etSpecies = null;
    target.tvPrompt = null;
  }
}
