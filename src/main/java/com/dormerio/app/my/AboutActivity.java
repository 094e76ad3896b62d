/*
 * Shows the about screen and maps each tapped row to an action: opening FeedbackActivity, loading
 * one of four pages in ImpactWebviewActivity, or starting phone contact through KeFuUtils. The
 * rows reach onViewClicked through the binder, which passes in the clicked view so the switch can
 * choose by its id.
 */
package com.dormerio.app.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.KeFuUtils;
import com.dormerio.utils.MoveUtils;

/**
 * 关于我们activity
 */
public class AboutActivity extends BaseActivity {

    TitleView title;
    TextView tvFeedback;
    TextView tvCopyright;
    TextView tvStatement;
    TextView tvPhone;
    TextView tvAgreement;
    TextView tvGuide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must follow setContentView, because the binder looks up views in the layout that
        // was just inflated.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        // Ids that are not listed fall through the switch and do nothing, so the bound title bar
        // has no click action here.
        switch (view.getId()) {
            case R.id.tv_feedback:
                // mContext comes from BaseActivity, and the feedback screen is opened without
                // extras.
                MoveUtils.go(mContext, FeedbackActivity.class);
                break;
            case R.id.tv_copyright:
                // These pages differ only by the InformationId query value. Each row opens
                // ImpactWebviewActivity with its page passed in the "url" extra.
                startActivity(new Intent(this, ImpactWebviewActivity.class).putExtra("url", "https://api.app.example/Wap/SysHtml?InformationId=13"));
                break;
            case R.id.tv_statement:
                startActivity(new Intent(this, ImpactWebviewActivity.class).putExtra("url", "https://api.app.example/Wap/SysHtml?InformationId=11"));
                break;
            case R.id.tv_phone:
                new KeFuUtils().setPhoneChat(this);
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, ImpactWebviewActivity.class).putExtra("url", "https://api.app.example/Wap/SysHtml?InformationId=75"));
                break;
            case R.id.tv_guide:
                startActivity(new Intent(this, ImpactWebviewActivity.class).putExtra("url", "https://api.app.example/Wap/SysHtml?InformationId=74"));
                break;
        }
    }
}
