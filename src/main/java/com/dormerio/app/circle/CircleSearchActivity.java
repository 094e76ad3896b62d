/*
 * Search screen whose history tags come from historyList, the very list backing the adapter shown
 * in ftHistory. onCreate wires tag taps and the keyboard search action to open CircleNearActivity
 * with a "keywords" extra, and the search action also records the text through AppInsideUtils.
 * onResume reloads the history from DBHelperDAO each time the screen returns. Clicks from the
 * binder are dispatched by view id in onViewClicked, including a confirmed clear of the stored
 * history.
 */
package com.dormerio.app.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.db.DBHelperDAO;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.flowtag.OnTagClickListener;
import com.dormerio.utils.AppInsideUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CircleSearchActivity extends BaseActivity {
    ImageView ivSearch;
    EditText etContent;
    ImageView ivEmpty;
    TextView ivCancel;
    TextView tvNear;
    ImageView ivDelete;
    FlowTagLayout ftHistory;
    LinearLayout llHistory;

    /**
     * Shared with historyAdapter, which holds this same list, so it is updated in place rather
     * than reassigned.
     */
    private List<String> historyList;
    private ArrayAdapter<String> historyAdapter;
    private DBHelperDAO dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_search);
        ButterKnife.bind(this);
        dao = new DBHelperDAO(this);
        historyList = new ArrayList<>();
        historyAdapter = new ArrayAdapter<>(mContext, R.layout.simple_text_9, historyList);
        ftHistory.setAdapter(historyAdapter);
        ftHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // position indexes historyList directly, which lines up because the adapter draws
                // from the same list.
                startActivity(new Intent(mContext, CircleNearActivity.class).putExtra("keywords", historyList.get(position)));
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input is ignored: nothing is saved and no screen opens.
                    if (!v.getText().toString().equals("")) {
                        //保存搜索记录
                        new AppInsideUtils().addCircleSearch(mContext, etContent.getText().toString());
                        //搜索
                        startActivity(new Intent(mContext, CircleNearActivity.class).putExtra("keywords", etContent.getText().toString()));
                    }
                }
                // Returning true for every action, including non-search actions and blank text,
                // marks the event as handled.
                return true;
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<String> list = (ArrayList<String>) dao.findAll(2);
        historyList.clear();
        historyList.addAll(list);
        // Reversal makes the tags appear in the opposite order to what findAll(2) returns; for
        // stored [a, b, c] the tags read c, b, a.
        Collections.reverse(historyList);
        // The whole history section is hidden when nothing is stored, so it takes no space while
        // empty.
        if (historyList.size() == 0) {
            llHistory.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
        }
        historyAdapter.notifyDataSetChanged();
    }
    /**
     * Reached through the view binder. Clicks on iv_search also arrive here but match no case.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                finish();
                break;
            case R.id.tv_near:
                startActivity(new Intent(mContext, CircleNearActivity.class));
                break;
            case R.id.iv_empty:
                etContent.setText("");
                break;
            case R.id.iv_delete:
                CallDialog dialog = new CallDialog(mContext);
                // Stored history is cleared only after the user confirms, using the same key 2
                // that onResume passes to findAll.
                dialog.setTitle("提示").setMsg("确定清除历史记录？").setOnOKListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        dao.deleteAll(2);
                        llHistory.setVisibility(View.GONE);
                    }
                });
                dialog.show();
                break;
        }
    }
}
