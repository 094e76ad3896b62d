/*
 * Search screen with a text box and two tag flows: hot keywords fetched from the server, and
 * search history read from a local database. Tapping a hot tag, tapping a history tag, or
 * submitting typed text starts SearchResultActivity. Each path passes the keyword along with the
 * category id and type that this screen got in its own intent. Hot tags and typed text are also
 * saved to history through AppInsideUtils, but history tags are not saved again. History is
 * reloaded in onResume, so returning from the results shows any newly saved keyword.
 */
package com.dormerio.app.prepare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.HotSearchBean;
import com.dormerio.tools.db.DBHelperDAO;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.flowtag.FlowTagLayout;
import com.dormerio.tools.widget.flowtag.OnTagClickListener;
import com.dormerio.utils.AppInsideUtils;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//搜索

public class SearchActivity extends BaseActivity {

    ImageView ivSearch;
    EditText etContent;
    TextView ivCancel;
    FlowTagLayout ftHot;
    LinearLayout llHistory;
    ImageView ivDelete;
    FlowTagLayout ftHistory;
    /**
     * hotList is replaced by each successful hot fetch. historyList is one instance kept for the
     * screen's life, because historyAdapter holds that list directly.
     */
    private List<String> hotList, historyList;
    /**
     * onCreate overwrites both defaults with intent extras, which are null when the caller did not
     * supply them. They are passed on unchanged to the results screen.
     */
    private String categoryId = "", categoryType = "";
    private DBHelperDAO dao;
    private ArrayAdapter<String> historyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_search);
        // bind has to follow setContentView so the binder can find the views, and it has to come
        // before any field use below.
        ButterKnife.bind(this);

        categoryId = getIntent().getStringExtra("categoryid");
        categoryType = getIntent().getStringExtra("categoryType");
        dao = new DBHelperDAO(this);
        historyList = new ArrayList<>();
        hotList = new ArrayList<>();
        ftHot.setTagCheckedMode(2);
        ftHistory.setTagCheckedMode(2);

        //设置适配器
        historyAdapter = new ArrayAdapter<>(mContext, R.layout.simple_text_9, historyList);
        // The adapter wraps historyList itself, so onResume refills that list in place and only
        // needs notifyDataSetChanged.
        ftHistory.setAdapter(historyAdapter);

        ftHot.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // hotList is read when the tap happens, so the position indexes the list from the
                // latest successful fetch, which is the same list behind ftHot's adapter.
                new AppInsideUtils().addSearchData(mContext, hotList.get(position));
                startActivity(new Intent(mContext, SearchResultActivity.class)
                        .putExtra("keyword", hotList.get(position))
                        .putExtra("categoryid", categoryId)
                        .putExtra("categoryType", categoryType));
            }

        });

        ftHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // History taps open the results without calling addSearchData, so the stored
                // history is not written again.
                startActivity(new Intent(mContext, SearchResultActivity.class)
                        .putExtra("keyword", historyList.get(position))
                        .putExtra("categoryid", categoryId)
                        .putExtra("categoryType", categoryType

                        ));
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. The method returns true for
                // every action, so other actions are consumed and do nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return true;
            }
        });
        // The fetch is asynchronous; ftHot stays empty until its callback sets an adapter.
        getHotSearch();
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Uses the same key 1 that deleteAll takes in onViewClicked, so clearing empties exactly
        // the list shown here.
        List<String> list = dao.findAll(1);
        historyList.clear();
        historyList.addAll(list);
        // Reverses the DAO's order for display. For example, [a, b, c] shows as c, b, a.
        Collections.reverse(historyList);
        // When there is no history, the whole history block is hidden, not just the tags.
        if (historyList.size() == 0) {
            llHistory.setVisibility(View.GONE);
        } else {
            llHistory.setVisibility(View.VISIBLE);
        }
        historyAdapter.notifyDataSetChanged();
    }

    //热门搜索
    /**
     * Stores the typed keyword in the history and opens its results; empty text is ignored.
     */
    private void search() {
        // Only the exact empty string is skipped. Text made only of spaces is still saved and
        // searched.
        if (!etContent.getText().toString().equals("")) {
            new AppInsideUtils().addSearchData(mContext, etContent.getText().toString());
            startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("keyword", etContent.getText().toString())
                    .putExtra("categoryid", categoryId)
                    .putExtra("categoryType", categoryType));
        }
    }

    private void getHotSearch() {
        StudyModel.getHotSearch(this, new IBase.CallBack() {
            @Override
            public void onResult(String data) {
                try {
                    // An empty body makes fromJson return null, and then isOk throws. That ends in
                    // the catch, which shows the generic error prompt.
                    HotSearchBean baseBean = new Gson().fromJson(data, HotSearchBean.class);
                    if (baseBean.isOk()) {
                        // Replaces the field and builds a new adapter over it, so the hot-tag
                        // click listener indexes the same list the tags display.
                        hotList = baseBean.getList();
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, R.layout.simple_text_9, hotList);
                        ftHot.setAdapter(adapter);

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // toggleSoftInput flips the keyboard rather than setting it, so the result
                        // depends on whether the keyboard was showing when the response arrived.
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    } else {
                        ToastUtils.show(mContext, baseBean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));

                }
            }
        });
    }

    /**
     * Single handler for the three click-bound views. An id not listed here is ignored.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                //搜索
                search();
                break;

            case R.id.iv_cancel:
                //返回
                finish();
                break;

            case R.id.iv_delete:
                //删除

                final CallDialog dialog = new CallDialog(mContext);
                dialog.setTitle("提示").setMsg("确定清除历史记录？").setOnOKListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Only the stored history and the block's visibility change here.
                        // historyList is refilled from the DAO on the next onResume.
                        dao.deleteAll(1);

                        llHistory.setVisibility(View.GONE);
                    }
                });
                dialog.show();
                break;
        }
    }
}
