/*
 * Binds the six views of the course-list screen onto LiveCourseActivity's fields by resource id
 * and clears them again on unbind, with no click handlers. A missing or wrongly typed required
 * view raises an error naming the field.
 */
package com.dormerio.app.live;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class LiveCourseActivity$$ViewBinder<T extends LiveCourseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.ll_category, "field 'llCategory'");
        target.llCategory = finder.castView(view, R.id.ll_category, "field 'llCategory'");
        view = finder.findRequiredView(source, R.id.hsv_category, "field 'hsvCategory'");
        target.hsvCategory = finder.castView(view, R.id.hsv_category, "field 'hsvCategory'");
        view = finder.findRequiredView(source, R.id.lv_content, "field 'lvContent'");
        target.lvContent = finder.castView(view, R.id.lv_content, "field 'lvContent'");
        // The layout id is springview while the field is springView; the lookup uses the id and
        // the description uses the field name.
        view = finder.findRequiredView(source, R.id.springview, "field 'springView'");
        target.springView = finder.castView(view, R.id.springview, "field 'springView'");
        view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
        target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same six fields bind assigned.
        target.title = null;
        target.llCategory = null;
        target.hsvCategory = null;
        target.lvContent = null;
        target.springView = null;
        target.nodata = null;
    }
}
