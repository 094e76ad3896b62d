/*
 * Lets the user rate an experiment service, pick up to three labels and write a comment, then
 * submits all of it. onCreate reads tserviceId, tserviceNum and endDate from the intent, shows the
 * number and date, and starts the label request. That response fills both mList and the tag
 * adapter from the same list in the same order, so tag positions selected later index straight
 * into mList. The first tap on a satisfaction view fixes mState, hides the other two and scrolls
 * the top block away. Submit checks the input, sends it, and on success broadcasts
 * "experiment_list" and finishes.
 */
package com.dormerio.app.experiment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.CommLabelBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ExperimentCommActivity extends BaseActivity {
    TitleView title;
    TextView tvNumber;
    TextView tvState;
    TextView tvSatisfact1;
    TextView tvSatisfact2;
    TextView tvSatisfact3;
    LinearLayout llTop;
    FlowTagLayout ftLabel;
    EditText etContent;
    TextView btnSubmit;
    ScrollView svComm;
    LinearLayout llMian;
    View viewEmpty;
    /**
     * Height of llTop, measured in onWindowFocusChanged. It stays 0 until then, and it is both the
     * scroll target and part of the spacer height.
     */
    private int topViewHeight = 0;
    private int viewHeight = 0;
    private List<CommLabelBean.ListBean> mList = new ArrayList<>();
    /**
     * -1 means no rating has been chosen yet. onViewClicked assigns it only while it is -1, so the
     * first choice is final for the life of the screen.
     */
    private int mState = -1;
    private String tserviceId = "";
    private String tserviceNum = "";
    TextView tvDate;
    private String endDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiment_comm);
        ButterKnife.bind(this);

        tserviceId = getIntent().getStringExtra("tserviceId");
        tserviceNum = getIntent().getStringExtra("tserviceNum");
        endDate = getIntent().getStringExtra("endDate");

        // Caps the tag layout at three selected labels; getSelectedList later returns their
        // positions.
        ftLabel.setTagCheckedMode(2);
        ftLabel.setMaxSelectCount(3);
        tvNumber.setText(tserviceNum);
        tvDate.setText(endDate);
        getExperimentLabel();

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Heights are only known once layout has run, which has happened by the time the window
        // gains focus; reading them in onCreate would give 0. This runs on every focus change.
        topViewHeight = llTop.getHeight();
    }

    private void getExperimentLabel() {
        StudyModel.getExperimentLabel(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    CommLabelBean bean = new Gson().fromJson(result, CommLabelBean.class);
                    // Assigned before isOk is checked, so mList holds whatever list the response
                    // carried even when the request did not succeed.
                    mList = bean.getList();
                    if (bean.isOk()) {
                        List<String> list = new ArrayList<>();
                        // Builds the display titles in the same order as mList, which keeps
                        // adapter positions and mList indices aligned.
                        for (int i = 0; i < bean.getList().size(); i++) {
                            list.add(bean.getList().get(i).getTitle());
                        }

                        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(mContext, R.layout.simple_text_1, list);
                        ftLabel.setAdapter(arrayAdapter);

                        // Posted so that the heights below are read after the tag layout has been
                        // laid out with its new adapter.
                        ftLabel.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: a 1600 px scroll view, a 1400 px llMian and a 300 px
                                // top block give 1600 - 1400 + 300 = 500 px for viewEmpty. A
                                // result of 0 or less leaves the spacer at its layout height.
                                viewHeight = svComm.getHeight() - llMian.getHeight() + topViewHeight;
                                if (viewHeight > 0) {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
                                    viewEmpty.setLayoutParams(params);
                                }
                            }
                        });

                    }
                } catch (Exception e) {
                    // Any exception in parsing or in building the list, including a missing list,
                    // ends in the generic error toast.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }


    /**
     * All four bound views route here. Each satisfaction case acts only on the first rating tap,
     * and any later tap on a still-visible view just scrolls to the comment area again.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_satisfact1:

                if (mState == -1) {
                    // Rating values by view: first view gives 2, second gives 1, third gives 0.
                    // This value is sent unchanged as the rating.
                    mState = 2;
                    tvSatisfact2.setVisibility(View.INVISIBLE);
                    tvSatisfact3.setVisibility(View.INVISIBLE);
                    // Slides the first view right by its own width, toward the middle slot. The
                    // scroll is started from the animation's end callback.
                    setTranslate(tvSatisfact1, 0, tvSatisfact1.getWidth());

                } else {
                    svComm.smoothScrollTo(0, topViewHeight);
                }


                break;
            case R.id.tv_satisfact2:

                if (mState == -1) {
                    mState = 1;
                    tvSatisfact1.setVisibility(View.INVISIBLE);
                    tvSatisfact3.setVisibility(View.INVISIBLE);
                    // The middle view does not move, so the delayed scroll is scheduled straight
                    // away.
                    anim();

                } else {
                    svComm.smoothScrollTo(0, topViewHeight);
                }


                break;
            case R.id.tv_satisfact3:

                if (mState == -1) {
                    mState = 0;
                    tvSatisfact1.setVisibility(View.INVISIBLE);
                    tvSatisfact2.setVisibility(View.INVISIBLE);
                    // Slides the third view left, using tvSatisfact1's width as the distance.
                    setTranslate(tvSatisfact3, 0, -tvSatisfact1.getWidth());
                } else {
                    svComm.smoothScrollTo(0, topViewHeight);
                }


                break;
            case R.id.btn_submit:
                // A rating and non-blank text are both required; labels are optional.
                if (mState == -1) {
                    ToastUtils.showT(mContext, "请选择满意度");
                    return;
                }
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.showT(this, "请填写评论内容");
                    return;
                }
                setExperimentComm();

                break;
        }
    }

    private void setExperimentComm() {
        // Joins the titles of the selected tags with commas in getSelectedList order. Example:
        // titles A, B and C with positions 0 and 2 selected give "A,C"; with no selection the
        // label stays "".
        String label = "";
        for (int i = 0; i < ftLabel.getSelectedList().size(); i++) {
            if (!label.equals(""))

                label = label + "," + mList.get(ftLabel.getSelectedList().get(i)).getTitle();
            else
                label = label + mList.get(ftLabel.getSelectedList().get(i)).getTitle();

        }

        // The dialog is dismissed first inside the callback, so it closes before parsing and even
        // if parsing then throws.
        showProcessDialog("提交中...");
        // The comment is sent as typed, without the trim used in the emptiness check.
        StudyModel.setExperimentComm(this, tserviceId, etContent.getText().toString(), label, mState, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    DialogDimss();
                    Result re = new Gson().fromJson(result, Result.class);
                    if (re.isOk()) {
                        // Broadcasts the "experiment_list" action so that receivers registered for
                        // it can react before this screen closes.
                        sendBroadcast(new Intent("experiment_list"));
                        finish();
                    } else {
                        ToastUtils.showT(mContext, re.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Animates translationX from fromX to toX over 200 ms, then calls anim() when the animation ends.
     */
    public void setTranslate(View v, float fromX, float toX) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, "translationX", fromX, toX);
        anim.setDuration(200);
        // The listener is attached just after start. onAnimationEnd still fires when the 200 ms
        // run ends, which then calls anim.
        anim.start();

        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {

            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                anim();
            }

            @Override
            public void onAnimationCancel(Animator arg0) {

            }
        });

    }

    /**
     * Waits 500 ms on the thread that calls it, then scrolls the scroll view down by
     * topViewHeight. A side view's tap therefore scrolls about 700 ms later, and the middle one's
     * after 500 ms.
     */
    private void anim() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                svComm.smoothScrollTo(0, topViewHeight);
            }
        }, 500);
    }
}
