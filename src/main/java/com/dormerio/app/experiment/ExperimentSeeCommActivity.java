/*
 * Shows one stored evaluation, chosen by the "tserviceId" intent extra. onCreate binds the views,
 * reads the id and calls getSeeComm, which shows a progress dialog and requests the evaluation
 * through StudyModel. The callback closes the dialog and parses the JSON into a SeeCommBean. On
 * success it maps the numeric state to an icon and a label, turns the comma-separated label string
 * into one inflated tab view per label, and shows the content text. A server failure shows the
 * returned message. Any exception while parsing or filling the views shows the generic error toast
 * instead.
 */
package com.dormerio.app.experiment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.SeeCommBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;

public class ExperimentSeeCommActivity extends BaseActivity  {

    TitleView title;
    ImageView ivSatisfact;
    TextView tvSatisfact;
    LinearLayout llLabel;
    TextView tvText;

    /**
     * The "" default is replaced in onCreate by the extra, which is null when the caller did not
     * supply it.
     */
    private String tserviceId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiment_seecomm);
        ButterKnife.bind(this);
        tserviceId = getIntent().getStringExtra("tserviceId");
        // The views must be bound before this call, because the callback writes into them.
        getSeeComm();
    }

    private void getSeeComm(){
        showProcessDialog("加载中...");
        StudyModel.getSeeComm(ExperimentSeeCommActivity.this, tserviceId, new IBase.CallBack() {
            @Override
            public void onResult(String response) {
                try {
                    // The dialog is dismissed first, so it also closes when parsing below throws.
                    DialogDimss();
                    SeeCommBean bean = new Gson().fromJson(response, SeeCommBean.class);
                    if(bean.isOk()){
                        // State 0 selects the satisfied icon and text, 1 the average one, and any
                        // other value, including unexpected ones, the dissatisfied one.
                        if(bean.getList().getRow().getState() == 0){
                            ivSatisfact.setImageResource(R.mipmap.experiment_icon_evaluation3);
                            tvSatisfact.setText("满意");
                        }else if(bean.getList().getRow().getState() == 1){
                            ivSatisfact.setImageResource(R.mipmap.experiment_icon_evaluation2);
                            tvSatisfact.setText("一般");
                        }else {
                            ivSatisfact.setImageResource(R.mipmap.experiment_icon_evaluation1);
                            tvSatisfact.setText("不满意");
                        }
                        ArrayList<String> listtag = new ArrayList<>();
                        String[] labelstr;
                        // A null or empty label string leaves labelstr null, and the loop guard
                        // below then adds no tabs.
                        if(TextUtils.isEmpty(bean.getList().getRow().getCommLabel())){
                            labelstr = null;
                        }else{
                            // For example "quick,friendly" yields two tabs; trailing empty pieces
                            // are dropped by split, but an empty piece between two commas still
                            // gets its own empty tab.
                            labelstr = bean.getList().getRow().getCommLabel().split(",");
                        }
                        // Old labels are removed so that a second response does not add its labels
                        // after the first set.
                        llLabel.removeAllViews();
                        for(int i=0; labelstr != null && i<labelstr.length; i++){
                            listtag.add(labelstr[i]);
                            // Each label gets its own tab_view, inflated without a parent and then
                            // added to llLabel.
                            View view = View.inflate(mContext, R.layout.tab_view, null);
                            TextView textView = (TextView) view.findViewById(R.id.tv_text);
                            textView.setText(labelstr[i]);
                            llLabel.addView(view);
                        }
                        tvText.setText(bean.getList().getRow().getContent());
                    }else {
                        ToastUtils.showT(mContext,bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
