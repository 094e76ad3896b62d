/*
 * Picker screen for a circle type: onCreate reads the "type" extra, then getCircleType asks
 * StudyModel for the matching categories and fills lvCircle once the JSON reply is parsed. Tapping
 * a row ends the activity with RESULT_OK carrying that row's id and name, which the caller
 * receives in onActivityResult.
 */
package com.dormerio.app.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.adapter.circle.CircleTypeAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.CircleTypeBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleTypeActivity extends BaseActivity {

    TitleView title;
    ListView lvCircle;
    private List<CircleTypeBean.ListBean> mList;
    private CircleTypeAdapter adapter;
    private String mType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle_type);
        ButterKnife.bind(this);
        // getStringExtra yields null when the caller sent no "type", replacing the empty default.
        mType = getIntent().getStringExtra("type");
        mList = new ArrayList<>();
        lvCircle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Keys "id" and "text" are the ones CreateInterestActivity reads for request code
                // 1.
                intent.putExtra("id", mList.get(position).getCateId());
                intent.putExtra("text", mList.get(position).getCateName());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        getCircleType();
    }

    private void getCircleType() {
        StudyModel.getCircleType(this, mType, new IBase.CallBack() {
            @Override
            public void onResult(String results) {
                try {
                    // DialogDimss runs before parsing, so it happens on every outcome, including a
                    // parse failure.
                    DialogDimss();
                    Gson gson = new Gson();
                    CircleTypeBean bean = gson.fromJson(results, CircleTypeBean.class);
                    if (bean.isOk()) {
                        // Items are appended to mList and a fresh adapter is set over it, so the
                        // row positions the click listener receives index mList.
                        mList.addAll(bean.getList());
                        adapter = new CircleTypeAdapter(mContext, mList);
                        lvCircle.setAdapter(adapter);
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    // Any exception, such as malformed JSON or a null bean, shows the generic
                    // error_prompt string instead.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
