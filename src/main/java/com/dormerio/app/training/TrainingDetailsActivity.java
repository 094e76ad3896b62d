/*
 * Shows one training. A separately inflated header with the cover and details sits above a list of
 * comments, and the two are filled by separate server calls keyed by the trainingId extra. The
 * submit button leads to sign-up through a login check, and is greyed out and disabled when the
 * isMy extra is set or the training's state is "1" or "2". Comment loading and pull-to-refresh are
 * enabled only when ToggleHome.mHome is set; the isComm extra makes the first comment load scroll
 * to the first comment.
 */
package com.dormerio.app.training;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.liaoinstan.springview.widget.SpringView;
import com.dormerio.adapter.training.TrainingCommAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.TrainingCommBean;
import com.dormerio.bean.TrainingDetailsBean;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.refresh.MyHeader;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TrainingDetailsActivity extends BaseActivity{

    TitleView title;
    TextView btnSubmit;
    ListView lvTraining;
    SpringView springView;
    /**
     * Inflated without a parent and attached to the list as its header, so it scrolls with the
     * comments.
     */
    private View headView;
    private ImageView ivCover;
    private TextView tvTitle, tvFeature, tvObject, tvContent, tvTime, tvAddress, tvSigntime;
    private LinearLayout llTips;
    private boolean isMy = false;
    /**
     * One-shot flag: cleared after the first comment load has scrolled to the comments.
     */
    private boolean isComm = false;
    private String trainingId = "";
    private TrainingCommAdapter adapter;
    /**
     * Backing list shared with the adapter; it is refilled in place so notifyDataSetChanged picks
     * up changes.
     */
    private List<TrainingCommBean.ListBean.CommBean> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_details);
        ButterKnife.bind(this);
        headView = View.inflate(this, R.layout.activity_training_details_top, null);
        ivCover = (ImageView) headView.findViewById(R.id.iv_cover);
        tvTitle = (TextView) headView.findViewById(R.id.tv_title);
        tvFeature = (TextView) headView.findViewById(R.id.tv_feature);
        tvObject = (TextView) headView.findViewById(R.id.tv_object);
        tvContent = (TextView) headView.findViewById(R.id.tv_content);
        tvTime = (TextView) headView.findViewById(R.id.tv_time);
        tvAddress = (TextView) headView.findViewById(R.id.tv_address);
        tvSigntime = (TextView) headView.findViewById(R.id.tv_signtime);
        llTips = (LinearLayout) headView.findViewById(R.id.ll_tips);
        int phoneWidth = this.mContext.getResources().getDisplayMetrics().widthPixels;
        // Cover keeps a 69:32 aspect ratio at full screen width
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(phoneWidth, phoneWidth * 32 / 69);
        ivCover.setLayoutParams(layoutParams);
        isMy = getIntent().getBooleanExtra("isMy", false);
        isComm = getIntent().getBooleanExtra("isComm", false);
        trainingId = getIntent().getStringExtra("trainingId");
        if (isMy){
            btnSubmit.setBackgroundColor(Color.parseColor("#8b8f97"));
            btnSubmit.setEnabled(false);
        }
        mList = new ArrayList<>();
        // FOLLOW makes the list content move along with the pulled header.
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                getTrainingComm();
            }

            @Override
            public void onLoadmore() {

            }
        });
        adapter = new TrainingCommAdapter(this, mList);
        lvTraining.setAdapter(adapter);
        // The header occupies list position 0, ahead of the first comment.
        lvTraining.addHeaderView(headView);
        getTrainingDetails();
        // Without mHome no comments are fetched and Give.NONE below disables pulling.
        if (ToggleHome.mHome) {
            springView.setGive(SpringView.Give.TOP);
            springView.setHeader(new MyHeader(this, true));
            getTrainingComm();
        } else {
            springView.setGive(SpringView.Give.NONE);
        }
    }

    /**
     * 获取培训详情
     */
    private void getTrainingDetails() {
        StudyModel.getTrainingDetails(this, trainingId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    // DialogDimss runs before parsing so it is called for every response.
                    DialogDimss();
                    TrainingDetailsBean mBean = new Gson().fromJson(result, TrainingDetailsBean.class);
                    if (mBean.isOk()){
                        // Either of these states greys out and disables sign-up, as isMy does in
                        // onCreate.
                        if (mBean.getList().getState().equals("2")||mBean.getList().getState().equals("1")){
                            btnSubmit.setBackgroundColor(Color.parseColor("#8b8f97"));
                            btnSubmit.setEnabled(false);
                        }
                        // Glide shows the zanwu mipmap when the cover fails to load.
                        Glide.with(mContext).load(mBean.getList().getImg_Url()).error(R.mipmap.zanwu).into(ivCover);
                        tvTitle.setText(mBean.getList().getTitle());
                        tvFeature.setText(mBean.getList().getCharacteristic());
                        tvObject.setText(mBean.getList().getObject());
                        tvContent.setText(mBean.getList().getContent());
                        tvTime.setText(mBean.getList().getStatetime());
                        tvAddress.setText(mBean.getList().getAddress());
                        tvSigntime.setText(mBean.getList().getEndtime());
                    }else {
                        ToastUtils.showT(mContext, mBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 获取评论
     */
    private void getTrainingComm() {
        StudyModel.getTrainingComm(this, trainingId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    // Ends the refresh animation whether or not the response is usable.
                    springView.onFinishFreshAndLoad();
                    TrainingCommBean mBean = new Gson().fromJson(result, TrainingCommBean.class);
                    if (mBean.isOk()) {
                        boolean isEmpty = (mBean == null || mBean.getList() == null || mBean.getList().getTrainingComm() == null || mBean.getList().getTrainingComm().size() == 0);
                        // No comments hides the tips row and empties the list.
                        if (isEmpty) {
                            llTips.setVisibility(View.GONE);
                            mList.clear();
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        llTips.setVisibility(View.VISIBLE);
                        mList.clear();
                        // Replaces the comments rather than appending, so each refresh shows
                        // exactly the server's list.
                        mList.addAll(mBean.getList().getTrainingComm());
                        adapter.notifyDataSetChanged();
                        if (isComm) {
                            isComm = false;
                            // Position 1 is the first comment, because the header sits at 0.
                            lvTraining.setSelection(1);
                        }
                    }else {
                        ToastUtils.showT(mContext, mBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Invoked by the debounced submit-button click; the sign-up screen is opened only from the
     * OnPass callback handed to MoveUtils.isGoLogin, with the same trainingId.
     */
    public void onViewClicked() {
        MoveUtils.isGoLogin(mContext, new MoveUtils.OnPass() {
            @Override
            public void onPass() {
                startActivity(new Intent(mContext, TrainingSignActivity.class).putExtra("trainingId",trainingId));
            }
        });
    }
}
