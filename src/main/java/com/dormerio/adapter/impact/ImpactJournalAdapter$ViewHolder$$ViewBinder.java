/*
 * Copies the ten widget references of an ImpactJournalAdapter.ViewHolder out of one row view, and
 * clears them again. bind looks up each widget by its resource id with the row view as the source
 * and casts it to its field's type. unbind nulls the same fields. The holder's constructor calls
 * ButterKnife.bind with the inflated row.
 */
package com.dormerio.adapter.impact;

import android.view.View;

import butterknife.ButterKnife;

import com.dormerio.app.R;

public class ImpactJournalAdapter$ViewHolder$$ViewBinder<T extends ImpactJournalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup fails at once when the id is absent, and the quoted description names the
        // field in that failure. A view of the wrong class fails in castView.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'");
        target.ivJournal = finder.castView((View) finder.findRequiredView(source, R.id.iv_journal, "field 'ivJournal'"), R.id.iv_journal, "field 'ivJournal'");
        target.tvIf = finder.castView((View) finder.findRequiredView(source, R.id.tv_if, "field 'tvIf'"), R.id.tv_if, "field 'tvIf'");
        target.tvAudit = finder.castView((View) finder.findRequiredView(source, R.id.tv_audit, "field 'tvAudit'"), R.id.tv_audit, "field 'tvAudit'");
        target.tvRecept = finder.castView((View) finder.findRequiredView(source, R.id.tv_recept, "field 'tvRecept'"), R.id.tv_recept, "field 'tvRecept'");
        target.tvShooting = finder.castView((View) finder.findRequiredView(source, R.id.tv_shooting, "field 'tvShooting'"), R.id.tv_shooting, "field 'tvShooting'");
        // btnDetails and btnExperience are TextView fields, so any TextView subclass in the
        // layout, a Button included, passes this cast.
        target.btnDetails = finder.castView((View) finder.findRequiredView(source, R.id.btn_details, "field 'btnDetails'"), R.id.btn_details, "field 'btnDetails'");
        target.btnExperience = finder.castView((View) finder.findRequiredView(source, R.id.btn_experience, "field 'btnExperience'"), R.id.btn_experience, "field 'btnExperience'");
        target.ivDelete = finder.castView((View) finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'"), R.id.iv_delete, "field 'ivDelete'");
    }

    @Override
    public void unbind(T target) {
        // After these fields are nulled, the holder must not be filled with data until bind runs
        // again.
        target.tvTitle = null;
        target.tvContent = null;
        target.ivJournal = null;
        target.tvIf = null;
        target.tvAudit = null;
        target.tvRecept = null;
        target.tvShooting = null;
        target.btnDetails = null;
        target.btnExperience = null;
        target.ivDelete = null;
    }
}
