/*
 * Fills and clears the three view fields of a NoDataLayout: bind looks each one up by id in the
 * inflated hierarchy and casts it, and unbind drops the references again.
 */
package com.dormerio.tools.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class NoDataLayout$$ViewBinder<T extends NoDataLayout>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
         // findRequiredView fails with an error naming the field if the id is absent from source,
         // and castView checks the type before assigning.
         target.llNodata = (LinearLayout) finder.castView(
                (View) finder.findRequiredView(
                        source, R.id.ll_nodata, "field 'llNodata'"),
                R.id.ll_nodata, "field 'llNodata'");
         target.ivLogo = (ImageView) finder.castView(
                (View) finder.findRequiredView(
                        source, R.id.iv_logo, "field 'ivLogo'"),
                R.id.iv_logo, "field 'ivLogo'");
        target.tvMessage = (TextView) finder.castView(
                (View) finder.findRequiredView(
                        source, R.id.tv_message, "field 'tvMessage'"),
                R.id.tv_message, "field 'tvMessage'");
    }

    @Override
    public void unbind(T target) {
         // Clearing the fields lets the target stop holding onto its views.
         target.llNodata = null;
         target.ivLogo=null;
         target.tvMessage = null;
    }
}
