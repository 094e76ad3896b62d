/*
 * Shows the end-of-stream screen with a message, the streamer's name and, when the "network" extra
 * is true or absent, their portrait. LiveMyPushActivity opens it with network false after a stream
 * write error, which hides the portrait row, and the back button only finishes the activity.
 */
package com.dormerio.app.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.StatusBarUtil;

/**
 * 直播结束
 */
public class LiveOverActivity extends BaseActivity {

    LinearLayout llPortrait;
    ImageView ivPortrait;
    TextView tvName;
    TextView tvText;
    TextView tvBack;

    private String mText = "";
    private String mName = "";
    private String imgUrl ="";
    private boolean isNetwork = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_over);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#606266"));

        mText = getIntent().getStringExtra("text");
        mName = getIntent().getStringExtra("name");
        imgUrl = getIntent().getStringExtra("imgUrl");

        // The default of true shows the portrait when a caller leaves out the extra.
        isNetwork = getIntent().getBooleanExtra("network",true);
        if (isNetwork){
            llPortrait.setVisibility(View.VISIBLE);
            IconUtil.setUserIcon(mContext,imgUrl,ivPortrait,1);
        }else {
            // INVISIBLE keeps the row's space, so the name and text keep their positions.
            llPortrait.setVisibility(View.INVISIBLE);
        }

        // Name and text come from the intent extras read above.
        tvName.setText(mName);
        tvText.setText(mText);
    }

    public void onViewClicked() {
        finish();
    }
}
