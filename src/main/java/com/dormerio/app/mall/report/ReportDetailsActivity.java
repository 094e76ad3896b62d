/*
 * Shows the details of one report. It reads a report id from the launching intent, requests the
 * data through StudyModel, and fills the bound text views from the parsed ReagentDetailsBean. The
 * application value decides which groups of rows are visible. Up to three picture URLs fill a
 * grid, and tapping a tile opens a full-screen image browser. The network callback fills the
 * shared picture list and the grid click listener passes it on, so grid positions match indices in
 * that list.
 */
package com.dormerio.app.mall.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.social.PictureDynamicAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ReagentDetailsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.imgbrowse.ImageBrowseActivity;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailsActivity extends BaseActivity {

    /**
     * These are package-private because the view binder in this package assigns them directly.
     * They stay null until ButterKnife.bind runs in onCreate.
     */
    LinearLayout llTop;
    TitleView title;
    TextView tvCompany;
    TextView tvDepartment;
    TextView tvApply;
    TextView tvEvaluate;
    TextView tvSpecies;
    TextView tvCells;
    TextView tvSample;
    LinearLayout llSample;
    TextView tvSlice;
    LinearLayout llSlice;
    TextView tvCurrent;
    TextView tvGel;
    TextView tvRotary;
    LinearLayout llPulse;
    TextView tvAntigen;
    LinearLayout llAntigen;
    TextView tvSealing;
    TextView tvEggs;
    TextView tvDilution1;
    TextView tvEggs1;
    TextView tvDilution2;
    TextView tvEggs2;
    TextView tvName;
    GridView gvPicture;

    /**
     * onCreate replaces this with the intent extra, which is null if the caller did not supply
     * reportId.
     */
    private String reportId = "";
    /**
     * Holds the URLs of the non-empty pictures in display order; the click handler reads it to
     * build the browser intent.
     */
    private ArrayList<String> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_details);
        // This must follow setContentView, since binding looks the views up in the layout just
        // set.
        ButterKnife.bind(this);
        // Making the top container focusable and giving it focus keeps the first focus on it
        // rather than on another view in the layout.
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        llTop.requestFocus();
        reportId = getIntent().getStringExtra("reportId");

        // The request returns its result through a callback, which later fills the views and the
        // picture list.
        getReagentDetails();
        mList = new ArrayList<>();
        gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hands the browser the whole URL list and the tapped index, with is_local false
                // marking the entries as remote. For example, tapping the second tile sends
                // position 1, which is the second URL in mList.
                Intent intent = new Intent(mContext, ImageBrowseActivity.class);//放大图片查看
                intent.putStringArrayListExtra("images", mList);
                intent.putExtra("position", position);
                intent.putExtra("is_local", false);

                startActivity(intent);

            }
        });
    }

    public void getReagentDetails() {
        StudyModel.getReagentDetails(this, reportId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // Dismisses the dialog before parsing, so it closes whether the response is
                    // ok, not ok, or throws.
                    DialogDimss();
                    // Any exception from parsing, or from reading a missing part such as a null
                    // list or application, lands in the catch and shows the generic error prompt.
                    ReagentDetailsBean getBean = new Gson().fromJson(result, ReagentDetailsBean.class);
                    if (getBean.isOk()) {

                        // This is an exact, case-sensitive match. "WB" shows the sample and pulse
                        // groups and hides slice and antigen; any other value, including "wb",
                        // shows the opposite pair.
                        if (getBean.getList().getApplication().equals("WB")) {
                            llSample.setVisibility(View.VISIBLE);
                            llSlice.setVisibility(View.GONE);
                            llPulse.setVisibility(View.VISIBLE);
                            llAntigen.setVisibility(View.GONE);
                        } else {
                            llSample.setVisibility(View.GONE);
                            llSlice.setVisibility(View.VISIBLE);
                            llPulse.setVisibility(View.GONE);
                            llAntigen.setVisibility(View.VISIBLE);
                        }
                        tvCompany.setText(getBean.getList().getSpecialty());
                        tvDepartment.setText(getBean.getList().getDepartment());
                        tvApply.setText(getBean.getList().getApplication());
                        tvEvaluate.setText(getBean.getList().getComm());
                        tvSpecies.setText(getBean.getList().getSpecies());
                        tvCells.setText(getBean.getList().getOrganizationInformation());
                        tvSample.setText(getBean.getList().getLoadingQuantity());
                        tvSlice.setText(getBean.getList().getSliceType());
                        tvCurrent.setText(getBean.getList().getVTIme());
                        tvGel.setText(getBean.getList().getGelConcentration());
                        tvRotary.setText(getBean.getList().getCompositionofsealingfluid());
                        tvAntigen.setText(getBean.getList().getAntigenRepairSolution());
                        tvSealing.setText(getBean.getList().getConditionsoffilmtransfer());
                        tvEggs.setText(getBean.getList().getTimeTemperature());
                        tvDilution1.setText(getBean.getList().getDilutionRatio1());
                        tvEggs1.setText(getBean.getList().getTimeTemperature1());
                        tvDilution2.setText(getBean.getList().getDilutionRatio2());
                        tvEggs2.setText(getBean.getList().getTimeTemperature2());
                        tvName.setText(getBean.getList().getNameManufacturer());

                        // Only non-empty picture fields are added, in the order pic1, pic2, pic3.
                        // For example, pic1 "a", an empty pic2 and pic3 "b" give [a, b]: the grid
                        // shows two tiles, and positions 0 and 1 match mList.
                        List<String> gList = new ArrayList<>();
                        if (!TextUtils.isEmpty(getBean.getList().getPic1())) {
                            mList.add(getBean.getList().getPic1());
                        }
                        if (!TextUtils.isEmpty(getBean.getList().getPic2())) {
                            mList.add(getBean.getList().getPic2());
                        }
                        if (!TextUtils.isEmpty(getBean.getList().getPic3())) {
                            mList.add(getBean.getList().getPic3());
                        }
                        // The adapter gets its own list, so mList stays a separate list for the
                        // click handler.
                        gList.addAll(mList);
                        PictureDynamicAdapter pAdapter = new PictureDynamicAdapter(mContext, gList);
                        gvPicture.setAdapter(pAdapter);

                    } else {
                        // On a not-ok response the server's message is shown, and the views keep
                        // their layout defaults.
                        ToastUtils.showT(mContext, getBean.getMsg());

                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
