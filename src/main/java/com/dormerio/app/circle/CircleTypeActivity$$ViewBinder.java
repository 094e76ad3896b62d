/*
 * Binds CircleTypeActivity's title bar and list view by id into its fields in bind and clears both
 * to null in unbind; neither view gets a click listener here.
 */
package com.dormerio.app.circle;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;

public class CircleTypeActivity$$ViewBinder<T extends CircleTypeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.lvCircle = finder.castView((View) finder.findRequiredView(source, R.id.lv_circle, "field 'lvCircle'"), R.id.lv_circle, "field 'lvCircle'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.lvCircle = null;
    }
}
