/*
 * Shows and toggles the new-message reminder setting: the checkbox mirrors the stored "isRemind"
 * value, and each click enables or disables Umeng push and records the choice. "0" means reminders
 * on and "1" means off, and a missing value counts as on.
 */
package com.dormerio.app.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.common.MyApp;
import com.dormerio.tools.widget.TitleView;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

public class SetRemindActivity extends BaseActivity {

    TitleView title;
    CheckBox cbRemind;
    private PushAgent mPushAgent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remind_set);
        ButterKnife.bind(this);
        // An empty value or "0" checks the box, and any other value, such as "1", unchecks it.
        String isRemind = MyApp.getInstance().getValue("isRemind");
        if (TextUtils.isEmpty(isRemind)) {
            cbRemind.setChecked(true);
        } else if (isRemind.equals("0")) {
            cbRemind.setChecked(true);
        } else {
            cbRemind.setChecked(false);
        }
        // The agent must be fetched before the listener is attached, because the click handler
        // reads mPushAgent.
        mPushAgent = PushAgent.getInstance(this);
        cbRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already flipped by the time onClick runs, so isChecked reports
                // the new state the user picked.
                if (cbRemind.isChecked()) {
                    // "0" is written before the asynchronous enable call returns, whereas "1"
                    // below is written only from the disable success callback.
                    MyApp.getInstance().setValue("isRemind", "0");
                    mPushAgent.enable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            MyApp.getInstance().setValue("isRemind", "0");
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            cbRemind.setChecked(true);
                        }
                    });
                } else {
                    mPushAgent.disable(new IUmengCallback() {
                        @Override
                        public void onSuccess() {
                            MyApp.getInstance().setValue("isRemind", "1");
                        }

                        @Override
                        public void onFailure(String s, String s1) {
                            cbRemind.setChecked(false);
                        }
                    });
                }
            }
        });
    }

}
