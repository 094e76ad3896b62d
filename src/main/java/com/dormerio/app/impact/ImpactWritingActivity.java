/*
 * Shows a form where the user records their experience of submitting to the journal named by the
 * sciId extra: research direction, whether the paper was accepted, first-review time, receipt
 * period, page cost and free text. Each choice comes from a picker (another activity for the
 * direction, pop-up windows for the rest), whose callback stores an id in a field and writes the
 * chosen label into the matching TextView. Submit checks the inputs in a fixed order and shows a
 * toast for the first gap. When nothing is missing it posts the values through
 * StudyModel.setExperience and, on success, opens ImpactExperienceActivity for the same sciId.
 */
package com.dormerio.app.impact;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.PulleySelectBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.window.PulleySelectWindow;
import com.dormerio.tools.window.TwoSelectWindow;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的影响-填写投稿经验
 */

public class ImpactWritingActivity extends BaseActivity {

    /**
     * The view fields are package-visible so that the ViewBinder in this package can assign them.
     */
    TitleView title;
    ImageView ivBack;
    ImageView ivSubmit;
    TextView tvDirection;
    TextView tvIshit;
    TextView tvAudit;
    LinearLayout llRecept;
    TextView tvRecept;
    LinearLayout llCost;
    TextView etCost;
    EditText etExperience;

    /**
     * parentTypeId and typeId start empty, are passed to the direction picker, and are replaced by
     * the values it returns.
     */
    private String parentTypeId = "";
    private String typeId = "";
    private String sciId = "";
    /**
     * hit holds the position chosen in TwoSelectWindow and is sent as text on submit; while it is
     * -1, submission is blocked.
     */
    private int hit = -1;     //-1:未选择
    /**
     * auditPosition and receptPosition are positions in getListData(), used to reopen each picker on the last
     * choice; auditValue and receptValue hold the matching ids sent on submit.
     */
    private int auditPosition = 0;
    private int receptPosition = 0;
    private String auditValue = "";
    private String receptValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impact_writing);
        ButterKnife.bind(this);
        // sciId is null if the extra is absent, and it is passed on unchanged to the submit call
        // and to the next screen.
        sciId = getIntent().getStringExtra("sciId");
        // The title bar's left element is hidden, so leaving the screen goes through ivBack, which
        // calls finish.
        title.setLeftVisibility(View.GONE);
    }

    //研究方向选择返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent means the picker closed without returning data, so the earlier direction
        // stays.
        if (data == null) {
            return;
        }
        // Request code 0 is the one used when ImpactDirectionActivity is launched from
        // onViewClicked.
        if (requestCode == 0) {
            parentTypeId = data.getStringExtra("parent_type_id");
            typeId = data.getStringExtra("type_id");
            tvDirection.setText(data.getStringExtra("CateText"));
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_submit:
                // Each check compares a label with a literal placeholder, so these strings must
                // equal the labels' starting text. The order of the checks decides which toast
                // shows when several fields are missing.
                if (tvDirection.getText().toString().equals("点击选择")) {
                    ToastUtils.showT(mContext, "请选择研究方向");
                } else if (hit == -1) {
                    ToastUtils.showT(mContext, "请选择是否投中");
                } else if (tvAudit.getText().toString().equals("请选择")) {
                    ToastUtils.showT(mContext, "请选择一审时间");
                } else if (tvRecept.getText().toString().equals("请选择")) {
                    ToastUtils.showT(mContext, "请选择接收周期");
                } else if (llCost.isShown() && TextUtils.isEmpty(etCost.getText().toString())) {
                    ToastUtils.showT(mContext, "请输入版面费用（人民币）");
                } else if (etExperience.getText().toString().equals("")) {
                    ToastUtils.showT(mContext, "请填写经验内容");
                } else {
                    setExperience();
                }
                break;
            case R.id.tv_direction:
                startActivityForResult(new Intent(this, ImpactDirectionActivity.class)
                        .putExtra("parent_type_id", parentTypeId)
                        .putExtra("type_id", typeId), 0);
                break;
            case R.id.tv_ishit:
                TwoSelectWindow window = new TwoSelectWindow(this);
                window.setOnChooseClickListener(new TwoSelectWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(int position, String text) {
                        hit = position;
                        tvIshit.setText(text);
                        // Position 2 hides the receipt and cost rows and clears the receipt
                        // choice, so submit sends an empty receptValue and no cost. Any other
                        // position shows the rows again and resets the receipt label to its
                        // placeholder, which forces a new choice.
                        if (position == 2) {
                            tvRecept.setText("");
                            receptValue = "";
                            llRecept.setVisibility(View.GONE);
                            llCost.setVisibility(View.GONE);
                        } else {
                            tvRecept.setText("请选择");
                            llRecept.setVisibility(View.VISIBLE);
                            llCost.setVisibility(View.VISIBLE);
                        }
                    }
                });
                window.showWindow();
                break;
            case R.id.tv_audit:
                // getListData builds the list again on each open. For example, picking position 3
                // stores id "11" and shows the label "一个月".
                new PulleySelectWindow(this, getListData(), auditPosition, new PulleySelectWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(int position, String id, String text) {
                        auditPosition = position;
                        auditValue = id;
                        tvAudit.setText(text);
                    }
                }).showWindow();
                break;
            case R.id.tv_recept:
                // The receipt picker uses the same list as the audit picker but keeps its own
                // position and id.
                new PulleySelectWindow(this, getListData(), receptPosition, new PulleySelectWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(int position, String id, String text) {
                        receptPosition = position;
                        receptValue = id;
                        tvRecept.setText(text);
                    }
                }).showWindow();
                break;
        }
    }

    //提交经验
    private void setExperience() {
        String cost = "";
        // This is the same isShown test as in validation, so a hidden cost row sends an empty cost
        // even if etCost still holds text.
        if (llCost.isShown()) {
            cost = etCost.getText().toString();
        }
        // hit + "" turns the position into text; for example, position 1 is sent as "1".
        StudyModel.setExperience(this, sciId, typeId, hit + "", auditValue, receptValue, etExperience.getText().toString(), cost, new IBase.CallBack() {
            @Override
            public void onResult(String json) {
                // onResult gets the reply JSON, and DialogDimss is called first so that it runs on
                // the success path, the error path and the exception path alike.
                try {
                    DialogDimss();
                    // Any exception while parsing or reading the reply, including a null Result
                    // from an empty body, goes to the catch and shows the generic error prompt.
                    Result result = new Gson().fromJson(json, Result.class);
                    if (result.isOk()) {
                        ToastUtils.showT(mContext, "提交成功");
                        // On success ImpactExperienceActivity opens with the same sciId, and this
                        // form finishes so Back does not return to it.
                        startActivity(new Intent(mContext, ImpactExperienceActivity.class).putExtra("sciId", sciId));
                        finish();
                    } else {
                        ToastUtils.showT(mContext, result.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * Builds a new list of 17 options on each call, with positions 0 to 16. The ids are not the
     * positions: weeks use ids 1 to 3, months 11 to 21 and years 101 to 103. Stored picker
     * positions only point to the right option while this order stays the same.
     */
    private List<PulleySelectBean> getListData() {
        List<PulleySelectBean> options = new ArrayList<>();
        PulleySelectBean pselect = new PulleySelectBean();
        pselect.setId("1");
        pselect.setText("一周");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("2");
        pselect.setText("二周");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("3");
        pselect.setText("三周");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("11");
        pselect.setText("一个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("12");
        pselect.setText("二个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("13");
        pselect.setText("三个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("14");
        pselect.setText("四个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("15");
        pselect.setText("五个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("16");
        pselect.setText("六个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("17");
        pselect.setText("七个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("18");
        pselect.setText("八个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("19");
        pselect.setText("九个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("20");
        pselect.setText("十个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("21");
        pselect.setText("十一个月");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("101");
        pselect.setText("一年");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("102");
        pselect.setText("二年");
        options.add(pselect);
        pselect = new PulleySelectBean();
        pselect.setId("103");
        pselect.setText("三年");
        options.add(pselect);
        return options;
    }

}
