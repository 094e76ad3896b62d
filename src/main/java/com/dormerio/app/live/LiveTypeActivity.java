/*
 * Fetches the live-stream categories from the server, shows them in a list, and returns the one
 * the user taps to the calling screen. onCreate binds the views, creates the empty shared list,
 * installs the click listener and then starts the request. The response callback fills that list
 * and attaches the adapter. A tap writes the chosen entry's id and name into a result intent with
 * RESULT_OK and closes the screen.
 */
package com.dormerio.app.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.live.LiveTypeAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.LiveCateBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveTypeActivity extends BaseActivity {

    TitleView title;
    ListView lvCircle;
    private List<LiveCateBean.ListBean> mList;
    private LiveTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_type);
        ButterKnife.bind(this);
        mList = new ArrayList<>();
        /**
         * Item的点击事件
         */
        lvCircle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes mList directly because the adapter was built from this same
                // list, so each row maps to the category shown in it.
                intent.putExtra("id", mList.get(position).getCategoryId());
                intent.putExtra("text", mList.get(position).getCategoryName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //直播类型
        getLiveCate();
    }

    private void getLiveCate() {
        StudyModel.getLiveCate(this, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                // Malformed JSON, a null result or a missing list all raise an exception here, and
                // the user sees the generic error prompt instead of a crash.
                try {
                    // DialogDimss is called before parsing, so it runs on the success path and on
                    // both failure paths.
                    DialogDimss();
                    LiveCateBean bean = new Gson().fromJson(result, LiveCateBean.class);
                    if (bean.isOk()) {
                        // The list is appended to, not replaced. The adapter is created only once
                        // data arrives, so the list stays empty until the response comes back.
                        mList.addAll(bean.getList());
                        adapter = new LiveTypeAdapter(mContext, mList);
                        lvCircle.setAdapter(adapter);
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

}
