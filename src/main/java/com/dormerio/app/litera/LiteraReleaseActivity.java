/*
 * Lets the user submit a literature help request made of a PMID and a mail address. On open it
 * asks the server whether releasing is allowed and shows a prompt window if not. The title's right
 * button validates both inputs before setLiteraHelp posts them. A successful post opens the detail
 * screen for the new request's dataId, broadcasts literature_list so LiteraListActivity reloads,
 * and closes this screen.
 */
package com.dormerio.app.litera;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.LiteraHelpBean;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.tools.window.PromptWindow1;
import com.dormerio.utils.StringUtils;
import com.dormerio.utils.ToastUtils;

/**
 * 功能描述:文献求助发布
 */
public class LiteraReleaseActivity extends BaseActivity {

    TitleView title;
    EditText etPmid;
    ImageView ivHelp;
    EditText etMail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_litera_release);
        ButterKnife.bind(this);

        title.getBtnRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs in order: an empty PMID first, then an empty or malformed mail
                // address. The request is sent only when both checks pass, and each failure shows
                // its own toast.
                if(TextUtils.isEmpty(etPmid.getText().toString())){
                    ToastUtils.showT(mContext, "请输入PMID");
                }else if(TextUtils.isEmpty(etMail.getText().toString()) || !StringUtils.isEmail(etMail.getText().toString())){
                    ToastUtils.showT(mContext, "请输入有效邮箱");
                }else{
                    setLiteraHelp();
                }
            }
        });

        etPmid.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input longer than 20 characters is cut back to its first 20, and the cursor is
                // moved to the end. setText fires this watcher again, but the text then has length
                // 20, so the branch does not repeat. Example: pasting 25 digits leaves only the
                // first 20.
                if (s.toString().length() > 20) {
                    ToastUtils.showT(mContext, "PMID不能大于20位");
                    etPmid.setText(etPmid.getText().toString().substring(0, 20));
                    Selection.setSelection(etPmid.getText(), etPmid.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs the permission check without blocking the form, and the prompt appears only when
        // the reply arrives.
        isLiteraRelease();
    }

    /**
     * 是否可发布文献
     */
    private void isLiteraRelease() {
        StudyModel.isLiteraRelease(this, new IBase.CallBack() {
            @Override
            public void onResult(String info) {
                try{
                    Result bean = new Gson().fromJson(info, Result.class);
                    // A non-ok reply only shows the prompt window, so the form stays on screen and
                    // usable.
                    if(!bean.isOk()){
                        PromptWindow1 promptWindow = new PromptWindow1(mContext);
                        promptWindow.setImageIcon(R.mipmap.literature_img_prompt);
                        promptWindow.showWindow();
                    }
                }catch (Exception e){
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    /**
     * 点击帮助
     */
    public void onViewClicked() {
        // Opens the help page for this feature in the in-app web view.
        startActivity(new Intent(mContext, ImpactWebviewActivity.class)
                .putExtra("url", "https://appapi.example/Wap/SysHtml?InformationId=15"));
    }

    /**
     * 发布文献求助
     */
    private void setLiteraHelp() {
        // The dialog stays up until the reply arrives and is dismissed in the callback.
        showProcessDialog("发布中...");
        StudyModel.setLiteraHelp(this, etPmid.getText().toString(), etMail.getText().toString(), new IBase.CallBack() {
            @Override
            public void onResult(String info) {
                try {
                    // Dismissed before parsing, so the dialog closes even if parsing throws.
                    DialogDimss();
                    LiteraHelpBean bean = new Gson().fromJson(info, LiteraHelpBean.class);
                    if (bean.isOk()) {
                        ToastUtils.show(mContext, "发布成功");
                        // Opens the details first, then broadcasts so the list refreshes, then
                        // finishes, so going back from the details skips this form.
                        startActivity(new Intent(mContext, LiteraDetailsActivity.class)
                                .putExtra("dataId", bean.getList().getDataId()));
                        sendBroadcast(new Intent("literature_list"));

                        finish();
                    } else {
                        // On failure the server's message is shown and the form keeps its input
                        // for a retry.
                        ToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    ToastUtils.showT(mContext, getResources().getString(R.string.error_prompt));
                }
            }
        });
    }
}
