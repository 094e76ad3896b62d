/*
 * Shows the user's invite-cash balance and how many friends they have invited, and links to
 * withdrawal, the invite list and a details page. onCreate inflates the layout and binds the
 * views. Each onResume calls getInviteCash, which asks StudyModel for JSON, parses it with Gson
 * into InviteCashBean and fills the two text views, or shows a toast on a server error or a parse
 * failure. onViewClicked picks the destination by the clicked view's id.
 */
package com.dormerio.app.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.InviteCashBean;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.MoveUtils;
import com.dormerio.utils.ToastUtils;

public class InviteCashActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    TextView tvAmount;
    ImageView ivTakecash;
    TextView tvInviteDetails;
    TextView tvDetails;
    TitleView title;
    TextView tvInviteNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_cash);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate makes the amounts reload each time the user
        // returns from a screen this one opened.
        getInviteCash();
    }

    private void getInviteCash() {
        StudyModel.getInviteCash(this, new IBase.CallBack() {
            @Override
            public void onResult(String content) {
                // Any exception inside the callback, such as malformed JSON, a null bean from
                // empty content or a missing nested object, ends in the generic error toast.
                try {
                    InviteCashBean bean = new Gson().fromJson(content, InviteCashBean.class);
                    if (bean.isOk()) {
                        tvAmount.setText(bean.getList().getUserInfo().getPrice());
                        // The count sits inside a font tag with spaces around it, so a count of 3
                        // shows as 已邀请 3 人 with the 3 in the highlight colour.
                        tvInviteNum.setText(Html.fromHtml("已邀请<font color='#fde000'> " + bean.getList().getCount() + " </font>人"));
                    } else {
                        ToastUtils.showT(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * The binder routes clicks from three views here; an id that matches none of the cases does
     * nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_takecash://提现余额
                MoveUtils.go(this, ExtractActivity.class);
                break;
            case R.id.tv_details:
                // The web view screen receives a fixed page address under the "url" extra.
                startActivity(new Intent(this, ImpactWebviewActivity.class).putExtra("url", "https://appapi.app.example/Wap/SysHtml?InformationId=14"));
                break;
            case R.id.tv_invite_details://邀请列表
                MoveUtils.go(this, InviteListActivity.class);
                break;
        }
    }
}
