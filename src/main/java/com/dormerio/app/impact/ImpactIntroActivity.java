/*
 * Shows the details of one journal, identified by the "sciId" intent extra, and links out to
 * related screens for it. onCreate binds views and reads the id. Each onResume and each new intent
 * shows a loading dialog and requests the details. The request's callback fills the header,
 * collection icon, attribute list and experience count from the first entry of the response.
 * onViewClicked handles taps forwarded by the view binder and passes sciId to the next screen,
 * plus the category id saved by the last successful load for the related tab.
 */
package com.dormerio.app.impact;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dormerio.adapter.impact.IntroAttrAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ImpactDetailsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.view.NoScrollListView;
import com.dormerio.utils.AppInsideUtils;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

/**
 * 影响因子简介页面
 */
public class ImpactIntroActivity extends BaseActivity{

    TextView tvTitle;
    TextView tvContent;
    ImageView ivJournal;
    TextView tvIf;
    TextView tvAudit;
    TextView tvRecept;
    TextView tvShooting;
    NoScrollListView nlvAttribute;
    ImageView ivBack;
    ImageView ivCollect;
    TextView tvIntro;
    TextView tvDetails;
    TextView tvCorrelat;
    TextView tvExperience;
    TextView tvWrite;

    /**
     * Inflated once and reused across loads; see the remove-then-add step in the load callback.
     */
    private View footerView;

    /**
     * Set from the intent in onCreate and onNewIntent. It becomes null if the extra is missing,
     * replacing the empty default.
     */
    private String sciId = "";
    /**
     * Stays empty until a load succeeds, so tapping the related tab before then passes an empty
     * category id.
     */
    private String mCateId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impact_intro);
        // Must run after setContentView and before any field is touched, since this call is what
        // assigns the view fields.
        ButterKnife.bind(this);

        footerView = View.inflate(this,R.layout.activity_impact_experience_bottom,null);

        sciId = getIntent().getStringExtra("sciId");

        // Hides the button whose handler would start this same screen again.
        tvIntro.setVisibility(View.GONE);

        nlvAttribute.setFocusable(false);
    }

    @Override
    protected void onResume() {
        // Loading here rather than in onCreate refreshes the collection icon and experience count
        // each time the user returns to this screen.
        super.onResume();
        showProcessDialog("加载中...");
        getImpactDetails();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the id so the reload below shows the journal from the new intent; getIntent
        // still returns the original one.
        sciId = intent.getStringExtra("sciId");

        showProcessDialog("加载中...");
        getImpactDetails();
    }

    /**
     * 影响因子详情查询接口
     */
    private void getImpactDetails() {
        StudyModel.getImpactDetails(this, sciId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                // Malformed JSON, a null bean, or an empty list read by get(0) all land in the
                // catch block, which shows the generic error message instead of crashing.
                try {
                    // Dismissed before parsing, so the dialog closes even when parsing or the view
                    // update fails.
                    DialogDimss();
                    ImpactDetailsBean bean = new Gson().fromJson(result, ImpactDetailsBean.class);
                    if (bean.isOk()) {
                        // Only the first list entry is used. Its category id is kept for the
                        // related-journals tab in onViewClicked.
                        mCateId = bean.getList().get(0).getSciCateId(); //目录ID
                        tvTitle.setText(bean.getList().get(0).getSciName()); //杂志名称
                        tvContent.setText(bean.getList().get(0).getSciAllName());
                        Glide.with(mContext)
                                .load(bean.getList().get(0).getIcon())
                                .error(R.mipmap.img_waiting)
                                .into(ivJournal);
                        tvIf.setText(bean.getList().get(0).getIF());
                        tvAudit.setText(bean.getList().get(0).getFirstInstance());
                        tvRecept.setText(bean.getList().get(0).getYearCount());
                        tvShooting.setText(bean.getList().get(0).getHitRate());

                        if (bean.getList().get(0).isCollection()) {
                            ivCollect.setImageResource(R.mipmap.icon_factor_collection_pr);
                        } else {
                            ivCollect.setImageResource(R.mipmap.icon_factor_collection);
                        }

                        IntroAttrAdapter adapter = new IntroAttrAdapter(mContext, bean.getList().get(0).getRows());
                        nlvAttribute.setAdapter(adapter);

                        // Removing before adding keeps exactly one footer under the list, even
                        // though every resume or new intent runs this callback again.
                        nlvAttribute.removeFooterView(footerView);
                        nlvAttribute.addFooterView(footerView);

                        // For a count of 12, the label reads 经验, a line break, then （12）.
                        tvExperience.setText("经验\n（" + bean.getList().get(0).getExperienceCount() + "）");

                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect:
                AppInsideUtils.setImpactCollect(this, ivCollect, sciId);
                break;
            case R.id.tv_intro:
                startActivity(new Intent(mContext, ImpactIntroActivity.class)
                        .putExtra("sciId", sciId));
                break;
            case R.id.tv_details:
                startActivity(new Intent(mContext, ImpactDetailsActivity.class)
                        .putExtra("sciId", sciId));
                break;
            case R.id.tv_correlat:
                startActivity(new Intent(mContext, ImpactCorrelatActivity.class)
                        .putExtra("sciId", sciId)
                        .putExtra("CateId", mCateId));
                break;
            case R.id.tv_experience:
                startActivity(new Intent(mContext, ImpactExperienceActivity.class)
                        .putExtra("sciId", sciId));
                break;
            case R.id.tv_write:
                // The writing screen is started only from the onPass callback, and
                // MoveUtils.isGoLogin decides whether that callback runs.
                MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
                    @Override
                    public void onPass() {
                        startActivity(new Intent(mContext, ImpactWritingActivity.class)
                                .putExtra("sciId", sciId));
                    }
                });
                break;
        }
    }

}
