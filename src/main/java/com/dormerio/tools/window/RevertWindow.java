/*
 * Collects reply text and posts it through StudyModel.setExpReply together with the ids given at
 * construction. tid and userId pass straight through, so the caller's values alone decide what is
 * being answered. An empty box shows a toast and sends nothing. An ok reply dismisses the bar and
 * notifies the listener, while a refused one shows the server message and leaves the text for
 * another try.
 */
package com.dormerio.tools.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.dormerio.app.R;
import com.dormerio.bean.Result;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;

/**
 * Bottom input bar for replying to a submission experience, or to one of its replies when a
 * reply id, user and nickname are given. A sent reply closes the bar and calls OnResultsListener.
 */
public class RevertWindow extends PopupWindow {

    private Context mContext;
    private ViewGroup parent;
    private EditText etContent;
    private String mSciId, mSciExperienceId, mTid, mToUserId;
    OnResultsListener resultsListener = null;

    public RevertWindow(Context context, String sciId, String sciExperienceId, String tid, String userId, String userNick) {
        mContext = context;
        mSciId = sciId;
        mSciExperienceId = sciExperienceId;
        mTid = tid;
        mToUserId = userId;
        parent = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        View conentView = LayoutInflater.from(context).inflate(R.layout.pop_evaluate, null);
        etContent = (EditText) conentView.findViewById(R.id.et_content);
        // With no nickname the hint is a generic prompt, otherwise it names the person being
        // answered.
        etContent.setHint(TextUtils.isEmpty(userNick) ? "请输入回复内容" : "回复" + userNick);
        setContentView(conentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Lets the edit text take the keyboard and resizes the popup so the bar is laid out above
        // the keyboard.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        conentView.findViewById(R.id.btn_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only null or zero-length text is refused, so whitespace-only text is sent.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtils.show(mContext, "请输入回复内容");
                } else {
                    setExpReply();
                }
            }
        });
    }

    private void setExpReply() {
        // The request is asynchronous, and the text sent is whatever the box holds at this moment.
        StudyModel.setExpReply(mContext, mSciId, mSciExperienceId, etContent.getText().toString(), mTid, mToUserId, new IBase.CallBack() {
            @Override
            public void onResult(String result) {
                try {
                    Result mResult = new Gson().fromJson(result, Result.class);
                    if (mResult.isOk()) {
                        // Dismiss comes before onRefresh, so the listener runs with the bar
                        // already closed.
                        dismiss();
                        resultsListener.onRefresh();
                    } else {
                        ToastUtils.showT(mContext, mResult.getMsg());
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed shows the generic error text and leaves the
                    // bar open.
                    ToastUtils.showT(mContext, mContext.getResources().getString(R.string.error_prompt));
                }
            }
        });
    }

    public interface OnResultsListener {
        void onRefresh();
    }

    public void setOnResultsListener(OnResultsListener resultsListener) {
        this.resultsListener = resultsListener;
    }

    public void showWindow() {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
