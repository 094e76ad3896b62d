/*
 * Fills a VideoHomeFragment's recycler, SpringView and release-image fields from the given layout
 * source, and sends release-image clicks to the fragment's onViewClicked. bind must run before the
 * fragment touches those fields. unbind nulls them so the fragment keeps no view references after
 * teardown.
 */
package com.dormerio.fragment.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.R;

public class VideoHomeFragment$$ViewBinder<T extends VideoHomeFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rvVideo = finder.castView((View) finder.findRequiredView(
                source, R.id.rv_video, "field 'rvVideo'"), R.id.rv_video, "field 'rvVideo'");
        target.springView = finder.castView((View) finder.findRequiredView(
                source, R.id.spring_view, "field 'springView'"), R.id.spring_view, "field 'springView'");
        View view;
        view = finder.findRequiredView(source, R.id.iv_release, "field 'ivRelease' and method 'onViewClicked'");
        target.ivRelease = finder.castView(view, R.id.iv_release, "field 'ivRelease'");
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
        // opens the release flow only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.rvVideo = null;
        target.springView = null;
        target.ivRelease = null;
    }
}
