/*
 * Binds each field of the answer-list row holder to its view in an inflated row by resource id,
 * and clears those fields again on unbind. bind looks up every view with findRequiredView, which
 * fails with the quoted field description when the id is absent. It then casts the view to the
 * field's declared type via castView. unbind nulls the same eighteen fields, so the holder stops
 * referencing the row's views. The holder constructor in CircleAnswerAdapter reaches bind through
 * ButterKnife.bind(this, view).
 */
package com.dormerio.adapter.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class CircleAnswerAdapter$ViewHolder$$ViewBinder<T extends CircleAnswerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view handed over by the holder. Each field takes one lookup and one cast,
   * and the quoted string only appears in the error raised when the id is missing or the view has
   * a different type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is scratch storage, reused between each lookup and the cast that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_helpnum, "field 'tvHelpnum'");
    target.tvHelpnum = finder.castView(view, R.id.tv_helpnum, "field 'tvHelpnum'");
    view = finder.findRequiredView(source, R.id.tv_classify, "field 'tvClassify'");
    target.tvClassify = finder.castView(view, R.id.tv_classify, "field 'tvClassify'");
    // The four avatar slots are bound in pairs: an ImageView for the picture and a LinearLayout
    // that the adapter shows or hides for that slot.
    view = finder.findRequiredView(source, R.id.iv_user1, "field 'ivUser1'");
    target.ivUser1 = finder.castView(view, R.id.iv_user1, "field 'ivUser1'");
    view = finder.findRequiredView(source, R.id.ll_user1, "field 'llUser1'");
    target.llUser1 = finder.castView(view, R.id.ll_user1, "field 'llUser1'");
    view = finder.findRequiredView(source, R.id.iv_user2, "field 'ivUser2'");
    target.ivUser2 = finder.castView(view, R.id.iv_user2, "field 'ivUser2'");
    view = finder.findRequiredView(source, R.id.ll_user2, "field 'llUser2'");
    target.llUser2 = finder.castView(view, R.id.ll_user2, "field 'llUser2'");
    view = finder.findRequiredView(source, R.id.iv_user3, "field 'ivUser3'");
    target.ivUser3 = finder.castView(view, R.id.iv_user3, "field 'ivUser3'");
    view = finder.findRequiredView(source, R.id.ll_user3, "field 'llUser3'");
    target.llUser3 = finder.castView(view, R.id.ll_user3, "field 'llUser3'");
    view = finder.findRequiredView(source, R.id.iv_user4, "field 'ivUser4'");
    target.ivUser4 = finder.castView(view, R.id.iv_user4, "field 'ivUser4'");
    view = finder.findRequiredView(source, R.id.ll_user4, "field 'llUser4'");
    target.llUser4 = finder.castView(view, R.id.ll_user4, "field 'llUser4'");
    // rlVideo is the container the adapter resizes and toggles for a cover picture, and ivCover is
    // where the loaded picture goes.
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.iv_play, "field 'ivPlay'");
    target.ivPlay = finder.castView(view, R.id.iv_play, "field 'ivPlay'");
    view = finder.findRequiredView(source, R.id.ll_video, "field 'llVideo'");
    target.llVideo = finder.castView(view, R.id.ll_video, "field 'llVideo'");
    view = finder.findRequiredView(source, R.id.rl_video, "field 'rlVideo'");
    target.rlVideo = finder.castView(view, R.id.rl_video, "field 'rlVideo'");
    // The poster's avatar, nickname and points text are bound last; the order of the pairs has no
    // effect on the result.
    view = finder.findRequiredView(source, R.id.iv_portrait, "field 'ivPortrait'");
    target.ivPortrait = finder.castView(view, R.id.iv_portrait, "field 'ivPortrait'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
  }

  /**
   * Clears exactly the fields set in bind. After this, any access to them through the holder sees
   * null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvHelpnum = null;
    target.tvClassify = null;
    target.ivUser1 = null;
    target.llUser1 = null;
    target.ivUser2 = null;
    target.llUser2 = null;
    target.ivUser3 = null;
    target.llUser3 = null;
    target.ivUser4 = null;
    target.llUser4 = null;
    target.ivCover = null;
    target.ivPlay = null;
    target.llVideo = null;
    target.rlVideo = null;
    target.ivPortrait = null;
    target.tvName = null;
    target.tvIntegral = null;
  }
}
