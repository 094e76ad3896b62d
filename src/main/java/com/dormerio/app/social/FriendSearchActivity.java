/*
 * Searches for a friend by phone number. A text watcher copies whatever is typed into tvContent,
 * and it shows the clear icon and the clickable result row only while the text is not empty.
 * Tapping the row sends the number through StudyModel.setPersonalDetails. An ok reply opens
 * PersonalDetailsActivity for that number, and any other reply shows the no-data layout. Views
 * come from FriendSearchActivity$$ViewBinder and are released in onDestroy.
 */
package com.dormerio.app.social;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.PersonalDetailsBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

/**
 * 搜索好友的ACTIVITY
 */
public class FriendSearchActivity extends BaseActivity {
    ImageView btnBack;
    EditText etPhone;
    ImageView ivShut;
    TextView tvContent;
    LinearLayout llContent;
    LinearLayout llNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_search);
        ButterKnife.bind(this);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides both the clear icon and the row; for example, typing "1" shows
                // them, and deleting it hides them again.
                if (s.toString().equals("")) {
                    ivShut.setVisibility(View.GONE);
                    llContent.setVisibility(View.GONE);
                } else {
                    ivShut.setVisibility(View.VISIBLE);
                    llContent.setVisibility(View.VISIBLE);
                }
                // Runs for every change, including a cleared field, so the row's label always
                // matches the field.
                tvContent.setText(s.toString());
            }
        });
    }

    /**
     * Shared click handler for the back button, the clear icon and the result row, told apart by
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_shut:
                // Clearing the field fires afterTextChanged, which hides the icon and the row.
                etPhone.setText("");
                break;
            case R.id.ll_content:
                // Checks for empty text again at tap time, so no request is sent with an empty
                // number.
                if(etPhone.getText().toString().equals("")){
                    ToastUtils.show(this,"请输入搜索内容");
                }else {
                    setPersonalDetails();
                }
                break;
        }
    }
    private void setPersonalDetails() {
        final String mobile = etPhone.getText().toString();
        StudyModel.setPersonalDetails(this, "", mobile, new IBase.CallBack() {
            @Override
            public void onResult(String str) {
                try {
                    PersonalDetailsBean result = new Gson().fromJson(str, PersonalDetailsBean.class);
                    // Only an ok reply hides llNodata, so the no-data view stays up after a failed
                    // search until a later search succeeds.
                    if (result.isOk()) {
                        llNodata.setVisibility(View.GONE);
                        // The number is the one that was sent with the request, not whatever the
                        // field holds when the reply arrives.
                        startActivity(new Intent(FriendSearchActivity.this, PersonalDetailsActivity.class)
                        .putExtra("mobile",mobile));
                    } else {
                        llNodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any parse failure shows the generic error toast and leaves the views as they
                    // were.
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views set by the binder.
        ButterKnife.unbind(this);
    }


}
