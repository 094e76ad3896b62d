/*
 * Shows the user's task list with its points and completion counts, and lets the user claim the
 * task reward. onCreate binds the views, may show a completion window built from intent extras,
 * and then calls getTaskDetails. getTaskDetails fetches the details, fills the counters, sets the
 * reward button's state and rebuilds one clickable row per task. Tapping the reward button runs
 * getTaskReceive, which calls getTaskDetails again on success so the screen reloads. The progress
 * dialog opened by getTaskReceive is closed in getTaskDetails' callback, so these two methods
 * share it.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.help.HelpReleaseNewActivity;
import com.dormerio.app.mall.GoodsListActivity;
import com.dormerio.app.mall.OrderListActivity;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.app.science.ReleaseHomeActivity;
import com.dormerio.app.social.ReleaseDynamicActivity;
import com.dormerio.bean.Result;
import com.dormerio.bean.TaskDetailsBean;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.layout.TaskLayout;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.window.TaskCompleteWindow;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

public class MyTaskActivity extends BaseActivity {


    TitleView title;
    LinearLayout llTask;
    TextView tvIntegral;
    TextView tvComplete;
    TextView tvRemain;
    TextView tvReceive;
    LinearLayout llExamine;
    private boolean isReceive = false;
    private boolean isTaskEnd = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_task);
        ButterKnife.bind(this);
        // The "taskEnd" extra defaults to false, so the window below appears only when the
        // launching screen passes true; the "taskNum" and "tIntegral" extras then fill the window.
        isTaskEnd=getIntent().getBooleanExtra("taskEnd",false);
        if(isTaskEnd){
            // Posting to the title view defers the window to a later main-thread pass, after the
            // content view set above has been attached.
            title.post(new Runnable() {
                @Override
                public void run() {
                    final TaskCompleteWindow window=new TaskCompleteWindow(mContext);
                    window.setViewData(getIntent().getStringExtra("taskNum"),getIntent().getStringExtra("tIntegral"));
                    window.showWindow();
                }
            });
        }

        getTaskDetails();
    }

    private void getTaskDetails() {
        StudyModel.getTaskDetails(MyTaskActivity.this, new IBase.CallBack() {
            @Override
            public void onResult(String json) {


                try {
                    // DialogDimss runs first on every response, which closes the dialog from
                    // getTaskReceive when this load follows a claim.
                    DialogDimss();
                    // An empty response makes fromJson return null, and a missing list makes the
                    // getters below return null; either one throws on the next call and ends in
                    // the catch with the generic error prompt.
                    TaskDetailsBean bean = new Gson().fromJson(json, TaskDetailsBean.class);
                    if (bean.isOk()) {

                        tvIntegral.setText(bean.getList().getTaskIntegral());
                        tvComplete.setText(bean.getList().getOkcount());
                        tvRemain.setText(bean.getList().getNocount());

                        // The remaining count decides the button. "1" enables it in red. "0"
                        // disables it with the already-claimed label. Any other value, such as
                        // "3", disables it in gray but keeps the claim label. A null count throws
                        // here and ends in the error prompt.
                        if (bean.getList().getNocount().equals("1")) {
                            tvReceive.setEnabled(true);
                            tvReceive.setText("领取奖励");
                            tvReceive.setBackgroundResource(R.drawable.btn_red_bg);
                        } else if (bean.getList().getNocount().equals("0")) {
                            tvReceive.setEnabled(false);
                            tvReceive.setText("已领取");
                            tvReceive.setBackgroundResource(R.drawable.btn_gray_taskbg);
                        } else {
                            tvReceive.setEnabled(false);
                            tvReceive.setText("领取奖励");
                            tvReceive.setBackgroundResource(R.drawable.btn_gray_taskbg);
                        }
                        // Clearing the old rows first keeps a reload after a claim from appending
                        // a second copy of the list.
                        llTask.removeAllViews();
                        for (int i = 0; i < bean.getList().getDataList().size(); i++) {
                            final TaskDetailsBean.ListBean.DataListBean item = bean.getList().getDataList().get(i);
                            // The click listener needs a final copy of i, because i itself changes
                            // on every pass.
                            final int finalPosition = i;
                            TaskLayout taskLayout = new TaskLayout(MyTaskActivity.this, null);
                            taskLayout.initView(item.getTaskName(), item.getTaskIntegral(), item.getIsOk());

                            taskLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //已完成的任务不再跳转
                                    if (item.getIsOk()) {
                                        return;
                                    }
                                    Intent intent = new Intent();
                                    // The destination depends on the row's position in the
                                    // server's list, not on any field of the item, so the list
                                    // order must match these cases. Rows at index 9 or later do
                                    // nothing when clicked.
                                    switch (finalPosition) {
                                        case 0:  //去围观商品
                                            intent.setClass(MyTaskActivity.this, GoodsListActivity.class);
                                            intent.putExtra("categoryid", "117");
                                            intent.putExtra("categoryType", "1");
                                            intent.putExtra("isFromMainFragmentSort", true);
                                            startActivity(intent);
                                            break;
                                        case 1:  //去评价
                                            Intent intentOne = new Intent(mContext, OrderListActivity.class);
                                            intentOne.putExtra("state", "4");
                                            startActivity(intentOne);
                                            break;
                                        case 2:
                                            MoveUtils.go(MyTaskActivity.this, HelpReleaseNewActivity.class);
                                            break;
                                        case 3:
                                            MoveUtils.go(MyTaskActivity.this, MyHelpActivity.class);
                                            break;
                                        case 4:  //去答题
                                            ToggleHome.goToAnswerPage(mContext);
                                            break;
                                        case 5:
                                            MoveUtils.go(MyTaskActivity.this, MyShouldHelpActivity.class);
                                            break;
                                        case 6:
                                            MoveUtils.go(MyTaskActivity.this, ReleaseHomeActivity.class);
                                            break;
                                        case 7:  //去签到
                                            ToggleHome.goHomeSign(MyTaskActivity.this);
                                            break;
                                        case 8:  //发布动态
                                            MoveUtils.go(MyTaskActivity.this, ReleaseDynamicActivity.class);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                            llTask.addView(taskLayout);
                        }

                    } else {
                        ToastUtils.show(MyTaskActivity.this, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any failure while parsing or filling the views lands here; the dialog was
                    // already closed at the top of the try.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }

    /**
     * Reached through the binder's listeners for the reward button and the examine row; any other
     * id falls through the switch without action.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_receive:
                getTaskReceive();
                break;
            case R.id.ll_examine:
                // Opens a fixed page in the web view screen, passed under the "url" extra.
                startActivity(new Intent(MyTaskActivity.this, ImpactWebviewActivity.class)
                        .putExtra("url","https://appapi.host.example/Wap/SysHtml?InformationId=7"));
                break;
        }
    }


    /**
     * Shows the progress dialog and asks the server for the reward. On success the screen reloads
     * through getTaskDetails, whose callback calls DialogDimss; otherwise it is dismissed here.
     */
    private void getTaskReceive() {
        showProcessDialog("领取中...");
        StudyModel.getTaskReceive(MyTaskActivity.this, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                try {
                    Result result = new Gson().fromJson(json, Result.class);
                    if (result.isOk()) {
                        // The success toast appears before the reload finishes, since
                        // getTaskDetails only starts the request.
                        getTaskDetails();
                        ToastUtils.show(MyTaskActivity.this, "领取成功");
                    } else {
                        DialogDimss();
                        ToastUtils.show(MyTaskActivity.this, result.getMsg());
                    }

                } catch (Exception e) {
                    // Closing here matters because after a parse failure getTaskDetails is never
                    // called, and nothing else would close the dialog.
                    DialogDimss();
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }

            }
        });
    }


}
