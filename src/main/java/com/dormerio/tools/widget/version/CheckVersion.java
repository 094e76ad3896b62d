/*
 * Runs one asynchronous StudyModel.getVersion request and makes every decision inside its
 * callback. It parses the reply with Gson and stops on a non-ok reply. It then compares the server
 * versionCode with the installed package's and either builds a CallDialog or reports that nothing
 * is newer. The no-update, refused and failure messages appear only when showLatest is set, so the
 * one-argument overload never shows a toast.
 */
package com.dormerio.tools.widget.version;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dormerio.app.R;
import com.dormerio.bean.UpdateBean;
import com.dormerio.tools.dialog.CallDialog;
import com.dormerio.tools.http.IBase;
import com.dormerio.tools.http.StudyModel;
import com.dormerio.utils.ToastUtils;
import com.google.gson.Gson;

/**
 * App update check: asks the server for the newest version (UpdateBean) and, when its versionCode
 * is above the installed one, shows the update log; "update" opens the download link. A forced
 * update's dialog stays open.
 */
public class CheckVersion {

    public static void update(Context context) {
        // Delegates with showLatest false, so only a newer version produces anything visible.
        update(context, false);
    }

    /**
     * showLatest (the settings screen) also tells the user when there is nothing newer.
     */
    public static void update(final Context context, final boolean showLatest) {
        StudyModel.getVersion(context,
                new IBase.CallBack() {
                    @Override
                    public void onResult(String result) {
                        try {
                            UpdateBean bean = new Gson().fromJson(result, UpdateBean.class);
                            if (!bean.isOk()) {
                                if (showLatest) ToastUtils.showT(context, bean.getMsg());
                                return;
                            }
                            final UpdateBean.UpdateList list = bean.getList();
                            // Compares integer version codes: server 12 against installed 11 shows
                            // the dialog, while an equal or lower code falls to the else branch.
                            // Any exception thrown here or above, such as from parsing or
                            // getPackageInfo, lands in the catch below.
                            if (list.getVersionCode() > context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode) {
                                final CallDialog dialog = new CallDialog(context);
                                dialog.setTitle("发现新版本 " + list.getVersionName()).setMsg(list.getUpdateLog()).setOKText("立即更新");
                                // An isForceUpdate of 1 makes the dialog non-cancelable, and the
                                // OK handler below skips dismiss in that case. A forced dialog
                                // therefore stays on screen after the download link is opened.
                                dialog.setCancelable(list.getIsForceUpdate() != 1);
                                dialog.setOnOKListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (list.getIsForceUpdate() != 1) dialog.dismiss();
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(list.getDownUrl())));
                                    }
                                });
                                dialog.show();
                            } else if (showLatest) {
                                ToastUtils.showT(context, "已是最新版本");
                            }
                        } catch (Exception e) {
                            // Any failure to parse or handle the reply is silent unless showLatest
                            // is set.
                            if (showLatest) ToastUtils.showT(context, context.getResources().getString(R.string.error_prompt));
                        }
                    }
                });
    }
}
