/*
 * Shows a submitted reagent report in read-only form. `onCreate` binds the views, reads the report
 * id from the "reportId" extra and starts a `StudyModel` request. The response callback fills the
 * four text fields and builds the picture grid. `mList` collects the report's non-empty picture
 * URLs; the callback fills it and the grid click handler reads it, opening `ImageBrowseActivity`
 * at the tapped position in remote (`is_local` false) mode.
 */
package com.dormerio.app.mall.report;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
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

public class ReagentDetailsActivity extends BaseActivity {
    TitleView title;
    TextView tvCompany;
    TextView tvDepartment;
    TextView tvEvaluate;
    TextView etContent;
    GridView gvPicture;
    private String reportId = "";
    /**
     * Remote picture URLs in the order pic1, pic2, pic3, skipping empty ones, so grid positions
     * match indexes here.
     */
    private ArrayList<String> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reagent_details);
        ButterKnife.bind(this);
        // This id is passed unchanged to the details request; if the extra is absent the field
        // becomes null.
        reportId = getIntent().getStringExtra("reportId");
        getReagentDetails();
        mList = new ArrayList<>();

        gvPicture.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ImageBrowseActivity.class);
                intent.putStringArrayListExtra("images", mList);
                // The position is valid in `mList` because the grid adapter was built from the
                // same URLs in the same order.
                intent.putExtra("position", position);
                intent.putExtra("is_local", false);
                startActivity(intent);
            }
        });
    }

    public void getReagentDetails() {
        StudyModel.getReagentDetails(this, reportId, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    // This runs before parsing, inside the try, so the loading dialog is dismissed
                    // on the ok, not-ok and parse-failure paths alike.
                    DialogDimss();
                    ReagentDetailsBean bean = new Gson().fromJson(response, ReagentDetailsBean.class);
                    // When the server flags the result as not ok, only its message is shown and
                    // the views keep their layout defaults.
                    if (bean.isOk()) {
                        tvCompany.setText(bean.getList().getSpecialty());
                        tvDepartment.setText(bean.getList().getDepartment());
                        tvEvaluate.setText(bean.getList().getUseResults());
                        etContent.setText(bean.getList().getExperimentalCondition());
                        // The adapter gets its own list filled from `mList`, so the grid contents
                        // and the click handler's URL list start out equal.
                        List<String> picture = new ArrayList<>();
                        // Empty picture slots are dropped. For example, pic1 "a", pic2 "" and pic3
                        // "c" give `mList` ["a","c"], a two-cell grid, and a tap on cell 1 opens
                        // "c".
                        if(!TextUtils.isEmpty(bean.getList().getPic1())) {
                            mList.add(bean.getList().getPic1());
                        }
                        if(!TextUtils.isEmpty(bean.getList().getPic2())) {
                            mList.add(bean.getList().getPic2());
                        }
                        if(!TextUtils.isEmpty(bean.getList().getPic3())) {
                            mList.add(bean.getList().getPic3());
                        }
                        picture.addAll(mList);
                        PictureDynamicAdapter adapter = new PictureDynamicAdapter(mContext,picture);
                        gvPicture.setAdapter(adapter);
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception here, such as malformed JSON, a null bean or a null
                    // `getList()`, ends in the generic error prompt and leaves the views unfilled.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

}
