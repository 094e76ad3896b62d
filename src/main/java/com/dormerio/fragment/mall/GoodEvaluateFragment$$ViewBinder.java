/*
 * Looks up each view of GoodEvaluateFragment's layout by resource id and stores it in the
 * fragment's package-visible fields, then clears those fields on unbind. bind must run before the
 * fragment touches any of these fields, which GoodEvaluateFragment.onCreateView does right after
 * inflating. unbind is called from onDestroyView so the fields stop holding the discarded view
 * tree.
 */
package com.dormerio.fragment.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;

public class GoodEvaluateFragment$$ViewBinder<T extends GoodEvaluateFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// Each lookup is required: findRequiredView fails with the quoted field description if the
		// id is absent from source, and castView fails with it if the view has another type, so a
		// layout change shows up at bind time rather than as a later null dereference.
		target.lvEvaluate = (ListView) finder.castView(
				(View) finder.findRequiredView(source, R.id.lv_evaluate,
						"field 'lvEvaluate'"), R.id.lv_evaluate,
				"field 'lvEvaluate'");
		target.springView = (SpringView) finder.castView(
				(View) finder.findRequiredView(source, R.id.springview,
						"field 'springView'"), R.id.springview,
				"field 'springView'");
		target.tvAllNum = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_all_num,
						"field 'tvAllNum'"), R.id.tv_all_num, "field 'tvAllNum'");
		target.llAll = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.ll_all, "field 'llAll'"),
				R.id.ll_all, "field 'llAll'");
		target.tvGoodNum = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_good_num,
						"field 'tvGoodNum'"), R.id.tv_good_num,
				"field 'tvGoodNum'");
		target.llGood = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.ll_good, "field 'llGood'"),
				R.id.ll_good, "field 'llGood'");
		target.tvMediumNum = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_medium_num,
						"field 'tvMediumNum'"), R.id.tv_medium_num,
				"field 'tvMediumNum'");
		target.llMedium = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.ll_medium, "field 'llMedium'"),
				R.id.ll_medium, "field 'llMedium'");
		target.tvPoorNum = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_poor_num,
						"field 'tvPoorNum'"), R.id.tv_poor_num,
				"field 'tvPoorNum'");
		target.llPoor = (LinearLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.ll_poor, "field 'llPoor'"),
				R.id.ll_poor, "field 'llPoor'");
	}

	@Override
	public void unbind(T target) {
		// Every bound field is cleared, so fragment code that reads these fields between unbind
		// and the next bind sees null.
		target.lvEvaluate = null;
		target.springView = null;
		target.tvAllNum = null;
		target.llAll = null;
		target.tvGoodNum = null;
		target.llGood = null;
		target.tvMediumNum = null;
		target.llMedium = null;
		target.tvPoorNum = null;
		target.llPoor = null;
	}
}
