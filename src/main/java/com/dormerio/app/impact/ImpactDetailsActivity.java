/*
 * Shows the details of one item, chosen by the "sciId" extra, loaded from the server on resume, on
 * a new intent and on pull-to-refresh. getImpactDetails parses the reply and fills the text and
 * image views from the first list entry. It also records the category id and passes the five-value
 * curve string to setCurves for the line chart. onViewClicked, called through the view binder,
 * closes the screen, hands the collect icon and sciId to AppInsideUtils, or opens related screens
 * with sciId. The correlation screen also gets the stored category id.
 */
package com.dormerio.app.impact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ImpactDetailsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.AppInsideUtils;
import com.dormerio.utils.LineChartManager;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 因子详情
 */

public class ImpactDetailsActivity extends BaseActivity {

    /**
     * These fields are package-private so the view binder in the same package can assign them.
     * They are null until ButterKnife.bind runs and again after unbind.
     */
    TextView tvTitle;
    TextView tvContent;
    ImageView ivJournal;
    TextView tvIf;
    TextView tvAudit;
    TextView tvRecept;
    TextView tvShooting;
    LinearLayout llCurve;
    LineChart lineChart;
    TextView tvDirection;
    TextView tvComments;
    ImageView ivBack;
    ImageView ivCollect;
    TextView tvDetails;
    TextView tvCorrelat;
    TextView tvExperience;
    TextView tvWrite;
    SpringView springView;

    /**
     * Replaced by the intent extra in onCreate and onNewIntent, so it is null when the extra is
     * absent. It is sent with every request and passed to each screen opened from here.
     */
    private String sciId = "";
    /**
     * Category id from the last successful load. It stays empty until then, so a correlation
     * screen opened before any load gets an empty CateId.
     */
    private String mCateId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impact_details);
        // Binding must come right after setContentView and before any field is used, since
        // lineChart and springView are null until it runs.
        ButterKnife.bind(this);
        sciId = getIntent().getStringExtra("sciId");

        // An empty no-data text keeps the chart blank, instead of showing the library's default
        // message, until values are set.
        lineChart.setNoDataText("");

        springView.setType(SpringView.Type.FOLLOW);
        // Only the top edge gives, so only the header pull triggers onRefresh; onLoadmore is left
        // empty.
        springView.setGive(SpringView.Give.TOP);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getImpactDetails();
            }

            @Override
            public void onLoadmore() {

            }
        });
        springView.setHeader(new MyHeader(this, true));

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The dialog is dismissed in the request callback, the same place that ends a
        // pull-to-refresh.
        showProcessDialog("加载中...");

        getImpactDetails();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The new intent replaces only sciId. The details are reloaded for it, and later clicks
        // use the new id.
        sciId = intent.getStringExtra("sciId");

        showProcessDialog("加载中...");

        getImpactDetails();

    }

    private void setCurves(String curves) {
        Calendar.getInstance();

        // A null or empty argument is not split; it gives no elements and hides the chart.
        String[] str = TextUtils.isEmpty(curves) ? new String[0] : curves.split(",");

        // At least five comma-separated values are needed. With fewer the whole curve area is
        // hidden, and values past the fifth are ignored; "1.2,1.5,1.8" splits into 3 parts, so
        // llCurve goes GONE.
        if (TextUtils.isEmpty(curves) || str.length < 5) {
            llCurve.setVisibility(View.GONE);
            return;
        }

        llCurve.setVisibility(View.VISIBLE);

        LineChartManager lineChartManager = new LineChartManager(lineChart);

        ArrayList<Float> xValues = new ArrayList<>();
        ArrayList<String> yearLabels = new ArrayList<>();
        // The five x positions are 0 to 4 and each label is i + 2021 as text, so position 0 reads
        // "2021" and position 4 reads "2025".
        for (int i = 0; i < 5; i++) {
            xValues.add((float) i);
            yearLabels.add((i + 2021) + "");
        }

        //y轴的数据
        ArrayList<Float> yValues = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // "1.2,1.5,1.8,2.0,2.3" gives y values 1.2 to 2.3 at x 0 to 4. A part that is not a
            // number makes parseFloat throw. setCurves is only called inside the try in
            // getImpactDetails, so that throw shows the error prompt, and the text fields filled
            // before it keep their new values.
            yValues.add(Float.parseFloat(str[i]));
        }

        lineChartManager.showLineChart(xValues, yValues, null, getResources().getColor(R.color.main_green), getResources().getDrawable(R.drawable.gradient_green));

        lineChartManager.setXValues(yearLabels);
        lineChartManager.setDescription(""); // 图表描述

    }

    /**
     * 获取因子详情
     */
    private void getImpactDetails() {
        StudyModel.getImpactDetails(this, sciId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // The dialog and the refresh indicator are closed before parsing, so they
                    // close even when the reply cannot be parsed.
                    DialogDimss();
                    springView.onFinishFreshAndLoad();

                    Gson gson = new Gson();
                    ImpactDetailsBean impactDetailsBean = gson.fromJson(result, ImpactDetailsBean.class);
                    // Only the first list entry is shown. An empty or null list throws and lands
                    // in the catch, which shows the generic error prompt.
                    if (impactDetailsBean.isOk()) {
                        mCateId = impactDetailsBean.getList().get(0).getSciCateId();
                        tvTitle.setText(impactDetailsBean.getList().get(0).getSciName());
                        tvContent.setText(impactDetailsBean.getList().get(0).getSciAllName());
                        Glide.with(mContext)
                                .load(impactDetailsBean.getList().get(0).getIcon())
                                .error(R.mipmap.img_waiting)
                                .into(ivJournal);
                        tvIf.setText(impactDetailsBean.getList().get(0).getIF());
                        tvAudit.setText(impactDetailsBean.getList().get(0).getFirstInstance());
                        tvRecept.setText(impactDetailsBean.getList().get(0).getYearCount());
                        tvShooting.setText(impactDetailsBean.getList().get(0).getHitRate());
                        // The two full-width spaces indent the first line of each paragraph.
                        tvDirection.setText("　　" + impactDetailsBean.getList().get(0).getDirection());
                        tvComments.setText("　　" + impactDetailsBean.getList().get(0).getComment());
                        setCurves(impactDetailsBean.getList().get(0).getIF5Year());
                        // The icon is chosen from the loaded isCollection flag. The click handler
                        // later passes this same view to AppInsideUtils.
                        if (impactDetailsBean.getList().get(0).isCollection()) {
                            ivCollect.setImageResource(R.mipmap.icon_factor_collection_pr);
                        } else {
                            ivCollect.setImageResource(R.mipmap.icon_factor_collection);
                        }
                        // The experience label shows the word, a line break, then the count in
                        // full-width brackets.
                        tvExperience.setText("经验\n（" + impactDetailsBean.getList().get(0).getExperienceCount() + "）");

                    } else {
                        // A reply that is not ok shows the server's message and leaves the views
                        // as they were.
                        ToastUtils.showT(mContext, impactDetailsBean.getMsg());
                    }

                } catch (Exception e) {
                    // Any exception while parsing or filling ends here, so the screen may be left
                    // partly filled.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });

    }

    /**
     * Public because the binder's listeners call it for the six clickable views. It tells them
     * apart by id, and an id with no case is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_collect:
                AppInsideUtils.setImpactCollect(this, ivCollect, sciId);
                break;
            case R.id.tv_details:
                startActivity(new Intent(mContext, ImpactIntroActivity.class)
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
                // The writing screen is started only from the onPass callback, so whatever
                // isGoLogin decides controls whether it opens.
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
