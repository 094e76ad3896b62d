/*
 * A confirmation screen that shows text passed in the intent and offers a way back to home or to
 * the order list. The title's left button, the details link and the back key all take the same
 * path: goToMinePage, then OrderListActivity with state "4".
 */
package com.dormerio.app.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.tools.ToggleHome;
import com.dormerio.tools.widget.TitleView;

public class EvaluateSucceedActivity extends BaseActivity {

    TextView tvContinue;
    TextView tvDetails;
    TitleView title;
    TextView tvShowtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_succeed);
        ButterKnife.bind(this);
        // A missing "text" extra gives null, and setText(null) leaves the view empty.
        String show = getIntent().getStringExtra("text");
        tvShowtext.setText(show);
        title.getBtnLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToggleHome.goToMinePage(mContext);
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state","4"));
                }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                // Continue leaves for the home page; only the details path opens the order list.
                ToggleHome.goToHomePage(mContext);
                break;
            case R.id.tv_details:
                ToggleHome.goToMinePage(mContext);
                startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state","4"));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the default finish on back does not run from this
        // method.
        ToggleHome.goToMinePage(mContext);
        startActivity(new Intent(mContext, OrderListActivity.class).putExtra("state", "4"));
    }
}
