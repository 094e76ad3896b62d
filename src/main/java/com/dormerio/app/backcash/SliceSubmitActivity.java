/*
 * Screen shown after a submission, where every exit goes through MoveUtils.go. The title's back
 * button, the system back key and the back-home view all lead to SliceHomeActivity, while the
 * details view opens SliceHomeActivity and then SliceRecordActivity. The view fields and
 * onViewClicked are filled and wired by the generated binder when ButterKnife.bind runs.
 */
package com.dormerio.app.backcash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;

public class SliceSubmitActivity extends BaseActivity {
    TitleView title;
    TextView tvDetails;
    TextView tvBackhome;
    private String orderId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slice_submit);
        ButterKnife.bind(this);
        Intent it=getIntent();
        orderId=it.getStringExtra("orderId");
        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoveUtils.go(mContext, SliceHomeActivity.class);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_details://剁件详情
                // Two navigations happen in a row: home first, then the record list.
                MoveUtils.go(mContext, SliceHomeActivity.class);
                MoveUtils.go(mContext,SliceRecordActivity.class);
                break;
            case R.id.tv_backhome://回首页
                MoveUtils.go(mContext,SliceHomeActivity.class);
                break;
        }
    }
    /**
     * Back is overridden without calling super, so it opens SliceHomeActivity instead of simply
     * closing this screen.
     */
    @Override
    public void onBackPressed() {
        MoveUtils.go(mContext,SliceHomeActivity.class);
    }

}
