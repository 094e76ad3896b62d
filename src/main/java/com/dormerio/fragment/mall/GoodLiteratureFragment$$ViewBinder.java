/*
 * Looks up the views of GoodLiteratureFragment's layout into its fields and routes clicks on
 * tvLiterature to the fragment's onViewClicked method; unbind clears the fields again. The
 * fragment calls bind right after inflating and unbind in onDestroyView.
 */
package com.dormerio.fragment.mall;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;
import com.dormerio.tools.layout.NoDataLayout;

public class GoodLiteratureFragment$$ViewBinder<T extends GoodLiteratureFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// One lookup serves both the field and the click listener, so the description names both
		// uses in case the view is missing.
		view = (View) finder.findRequiredView(source, R.id.tv_literature,
				"field 'tvLiterature' and method 'onViewClicked'");
		target.tvLiterature = (TextView) finder.castView(view, R.id.tv_literature,
				"field 'tvLiterature'");
		// DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap calls
		// onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked();
			}
		});
		target.tvNumber = (TextView) finder.castView(
				(View) finder.findRequiredView(source, R.id.tv_number,
						"field 'tvNumber'"), R.id.tv_number, "field 'tvNumber'");
		target.lvLiterature = (ListView) finder.castView(
				(View) finder.findRequiredView(source, R.id.lv_literature,
						"field 'lvLiterature'"), R.id.lv_literature,
				"field 'lvLiterature'");
		target.springView = (SpringView) finder.castView(
				(View) finder.findRequiredView(source, R.id.springview,
						"field 'springView'"), R.id.springview,
				"field 'springView'");
		target.nodata = (NoDataLayout) finder.castView(
				(View) finder.findRequiredView(source, R.id.nodata,
						"field 'nodata'"), R.id.nodata,
				"field 'nodata'");
	}

	@Override
	public void unbind(T target) {
		// Only the fields are cleared; the click listener stays on the discarded view.
		target.tvLiterature = null;
		target.tvNumber = null;
		target.lvLiterature = null;
		target.springView = null;
		target.nodata = null;
	}
}
