/*
 * A search form for journals. The user enters keywords and two numeric bounds, picks a research
 * direction in ImpactDirectionActivity and a partition from a popup. setStartSearch then checks
 * the bounds, sends every criterion to ImpactJournalActivity and closes the form. The views are
 * filled by ButterKnife.bind in onCreate. Earlier criteria arrive as extras under the same keys
 * the search sends out, so the form can reopen already filled in. The direction lives in
 * parentTypeId, typeId and mCateText, which onActivityResult replaces together and the tv_all
 * click clears together.
 */
package com.dormerio.app.impact;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ChooseWindowBean;
import com.dormerio.tools.window.MyChooseWindow;
import com.dormerio.utils.SystemUtils;

public class ImpactSearchActivity extends BaseActivity {
    ImageView ivSearch;
    EditText etContent;
    TextView ivCancel;
    TextView tvDirection;
    TextView tvCategory;
    EditText etIflow;
    View viewIflow;
    EditText etIfheight;
    View viewIfheight;
    TextView btnSearch;
    ImageView ivEmpty;
    TextView tvAll;
    /**
     * isHome is only read from the incoming intent and passed on unchanged to the results screen.
     */
    private boolean isHome=false;
    private String mKeywords = "";
    private String mIF1 = "";
    private String mIF2 = "";
    private String parentTypeId = "";
    private String typeId = "";
    private String mCateText = "";
    /**
     * Holds the partition's display label, not its code; an empty value means no partition filter.
     */
    private String mPartition="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impact_search);
        ButterKnife.bind(this);

        // Missing string extras come back as null; the TextUtils.isEmpty checks below treat null
        // the same as empty.
        isHome=getIntent().getBooleanExtra("isHome",false);
        mKeywords = getIntent().getStringExtra("keywords");
        mIF1 = getIntent().getStringExtra("if1");
        mIF2 = getIntent().getStringExtra("if2");
        mCateText = getIntent().getStringExtra("CateText");
        mPartition = getIntent().getStringExtra("Partition");
        // The direction ids are taken only when a label came with them, so the ids and the label
        // shown in tvDirection stay in step.
        if (TextUtils.isEmpty(mCateText)) {
            parentTypeId = "";
            typeId = "";
        } else {
            parentTypeId = getIntent().getStringExtra("parentTypeId");
            typeId = getIntent().getStringExtra("CateId");
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            etContent.setText(mKeywords);
            ivEmpty.setVisibility(View.VISIBLE);
        }
        // Moves the caret to the end of any keywords already filled in.
        Selection.setSelection(etContent.getText(), etContent.getText().length());
        etIflow.setText(mIF1);
        etIfheight.setText(mIF2);
        if (TextUtils.isEmpty(mCateText)) {
            tvDirection.setText("点击选择研究方向");
            tvAll.setVisibility(View.GONE);
        }else
        {
            tvAll.setVisibility(View.VISIBLE);
            tvDirection.setText(mCateText);
        }
        if (TextUtils.isEmpty(mPartition))
            tvCategory.setText("请选择中科院大类分区");
        else
            tvCategory.setText(mPartition);
        // The clear icon is shown only while the keyword field has text.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    ivEmpty.setVisibility(View.GONE);
                } else {
                    ivEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Typing restores the fixed color on the field's view after setStartSearch has highlighted
        // it; emptying the field again does not change the color.
        etIflow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0)
                    viewIflow.setBackgroundColor(Color.parseColor("#333740"));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etIfheight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0)
                    viewIfheight.setBackgroundColor(Color.parseColor("#333740"));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The keyboard's search key starts the search. The listener returns true for every action
        // id, so all editor actions are consumed here.
        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    setStartSearch();
                }
                return true;
            }
        });

    }

    /**
     * The result code is not checked. Any returned intent for request 0 replaces the ids and the
     * label together and shows the reset link.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent==null)return;
        if (requestCode == 0) {
            parentTypeId = intent.getStringExtra("parent_type_id");
            typeId = intent.getStringExtra("type_id");
            tvDirection.setText(intent.getStringExtra("CateText"));
            mCateText = intent.getStringExtra("CateText");
            tvAll.setVisibility(View.VISIBLE);
        }

    }

    /**
     * This is the shared handler the binder attaches to every clickable view, dispatched by view
     * id; an id with no case here does nothing.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.btn_search:
                setStartSearch();

                break;
            case R.id.iv_empty:
                etContent.setText("");
                break;
            // Clears the direction in the same three places that onActivityResult fills.
            case R.id.tv_all:
                parentTypeId = "";
                typeId = "";
                tvDirection.setText("点击选择研究方向");
                mCateText = "";
                tvAll.setVisibility(View.GONE);
                break;
            case R.id.tv_direction:
                intent = new Intent(this, ImpactDirectionActivity.class);
                // The current ids are passed to the picker; its answer returns through
                // onActivityResult with request code 0.
                intent.putExtra("parent_type_id", parentTypeId).putExtra("type_id", typeId);
                startActivityForResult(intent, 0);

                break;
            case R.id.tv_category:
                // Each entry is a code and a label; the empty code marks the entry that removes
                // the partition filter.
                ChooseWindowBean chooseWindowBean = new ChooseWindowBean();
                chooseWindowBean.setData("0", "一区");
                chooseWindowBean.setData("1", "二区");
                chooseWindowBean.setData("2", "三区");
                chooseWindowBean.setData("3", "四区");
                chooseWindowBean.setData("", "全部");

                MyChooseWindow myChooseWindow = new MyChooseWindow(this, chooseWindowBean.getDataList());
                myChooseWindow.setTitle("中科院大类分区");
                myChooseWindow.setOnChooseClickListener(new MyChooseWindow.OnChooseClickListener() {
                    @Override
                    public void onDleClickListener(String code, String s) {
                        tvCategory.setText(s);
                        mPartition=s;
                        // Choosing the empty-code entry puts the prompt back and clears
                        // mPartition, so the search then sends an empty partition.
                        if (code.equals("")){
                            tvCategory.setText("请选择中科院大类分区");
                            mPartition="";
                        }
                    }
                });
                myChooseWindow.showWindow();
                break;

        }
    }

    /**
     * Checks the two bound fields before launching the search. If exactly one is filled, the empty
     * one gets focus and a highlight, and no search is sent. If both are filled and the lower
     * value is larger, the two texts are swapped. If both are empty, the search runs without
     * bounds.
     */
    private void setStartSearch() {
        // Lower bound empty and upper bound filled: the lower field gets focus and highlight, and
        // no search is sent.
        if (TextUtils.isEmpty(etIflow.getText().toString()) && !TextUtils.isEmpty(etIfheight.getText().toString())) {
            SystemUtils.setEditFocusable(etIflow);
            viewIflow.setBackgroundColor(getResources().getColor(R.color.main_green));
            return;
        } else if (!TextUtils.isEmpty(etIflow.getText().toString()) && TextUtils.isEmpty(etIfheight.getText().toString())) {
            SystemUtils.setEditFocusable(etIfheight);
            viewIfheight.setBackgroundColor(getResources().getColor(R.color.main_green));
            return;
        } else if (!TextUtils.isEmpty(etIflow.getText().toString()) && !TextUtils.isEmpty(etIfheight.getText().toString())) {
            try {
                if (Float.valueOf(etIflow.getText().toString()) > Float.valueOf(etIfheight.getText().toString())) {
                    String IF=etIflow.getText().toString();
                    etIflow.setText(etIfheight.getText().toString());
                    etIfheight.setText(IF);
                }
            } catch (NumberFormatException e) {
                SystemUtils.setEditFocusable(etIflow);
                viewIflow.setBackgroundColor(getResources().getColor(R.color.main_green));
                return;
            }
        }
        // This point is reached when both bounds are empty or when both parsed; the extras use the
        // same keys onCreate reads.
        Intent intent = new Intent(this, ImpactJournalActivity.class);
        intent.putExtra("isHome",isHome).putExtra("keywords", etContent.getText().toString()).putExtra("parentTypeId", parentTypeId)
                .putExtra("CateId", typeId).putExtra("Partition",mPartition)
                .putExtra("if1", etIflow.getText().toString()).putExtra("if2", etIfheight.getText().toString()).putExtra("CateText", mCateText);

        startActivity(intent);
        // The form closes after the results screen is started.
        finish();
    }
}
