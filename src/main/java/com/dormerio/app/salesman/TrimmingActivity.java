/*
 * Lets the user pick one point from a list passed in by the caller and hands the choice back.
 * onCreate reads the serialized list under the point extra and shows it through TrimmingAdapter. A
 * tap on a row returns that list entry to the caller and closes the screen.
 */
package com.dormerio.app.salesman;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.dormerio.adapter.salesman.TrimmingAdapter;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.SignRecordBean;
import com.dormerio.tools.widget.TitleView;

import java.util.ArrayList;

/**
 * 微调
 */
public class TrimmingActivity extends BaseActivity {
    TitleView title;
    ListView lvAddress;
    private TrimmingAdapter adapter;
    private ArrayList<SignRecordBean.ListBean> mList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trimming);
        ButterKnife.bind(this);

        mList=new ArrayList<SignRecordBean.ListBean>();
        // The click handler below indexes this same list by the tapped row's position.
        mList=(ArrayList<SignRecordBean.ListBean>)getIntent().getSerializableExtra("point");
        adapter=new TrimmingAdapter(mContext,mList);
        lvAddress.setAdapter(adapter);
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",mList.get(position));
                intent.putExtras(bundle);
                // The chosen entry goes back under the bean extra with RESULT_OK before the screen
                // closes. Leaving by back instead returns RESULT_CANCELED with no entry.
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }
}
