/*
 * Shows the guide image full screen and closes when the image is tapped; the generated binder
 * routes that tap to onViewClicked. Opening the screen stores "1" under answer_first in the app's
 * values.
 */
package com.dormerio.app.prepare;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.common.MyApp;

public class MenuGuideActivity extends BaseActivity {

    ImageView ivImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_guide);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        MyApp.getInstance().setValue("answer_first", "1");
    }

    public void onViewClicked() {
        finish();
    }
}
