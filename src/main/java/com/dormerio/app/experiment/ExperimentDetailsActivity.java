/*
 * Shows one experiment entry passed in as the serializable extra "bean" and offers its attachment.
 * onCreate fills the text views and derives the attachment's local file name from the entry's
 * files path. The button label shows whether that file already exists in a fixed external folder.
 * A click downloads the file there or, if it is present, passes it to DownloadImage.install. A
 * permission result only prompts on denial; nothing in this code retries the download.
 */
package com.dormerio.app.experiment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.BaseActivity;
import com.dormerio.app.R;
import com.dormerio.bean.ExperimentListBean;
import com.dormerio.tools.http.DownloadImage;
import com.dormerio.tools.widget.TitleView;
import com.dormerio.utils.PermissionsUtils;
import com.dormerio.utils.ToastUtils;

import java.io.File;

public class ExperimentDetailsActivity extends BaseActivity {
    TitleView title;
    TextView tvChange;
    TextView tvPactnum;
    TextView tvDuty;
    TextView tvBusiness;
    TextView tvAudit;
    TextView tvCity;
    TextView tvState;
    TextView tvAllot;
    TextView tvStarttime;
    TextView tvEndtime;
    LinearLayout llDownload;
    TextView tvDownload;
    /**
     * The existence check in onCreate and both branches of the click build the same path: this
     * directory plus "/" plus attachmentName.
     */
    private String downloadDir = Environment.getExternalStorageDirectory() + "/dormerio/download";
    private String attachmentName = "";
    private File attachmentFile;
    private ExperimentListBean.ListBeanX.ListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experiment_details);
        ButterKnife.bind(this);

        // The entry must be present in the intent; every line below dereferences it.
        mBean = (ExperimentListBean.ListBeanX.ListBean) getIntent().getSerializableExtra("bean");
        // The change badge shows only for a non-empty count other than "0". For example, a count
        // of "2" shows "变更2".
        if (TextUtils.isEmpty(mBean.getEditCount())||mBean.getEditCount().equals("0")){
            tvChange.setVisibility(View.GONE);
        }else {
            tvChange.setVisibility(View.VISIBLE);
            tvChange.setText("变更"+mBean.getEditCount());
        }
        tvPactnum.setText(mBean.getTserviceNum());
        tvDuty.setText(mBean.getProjectName());
        tvBusiness.setText(mBean.getSalesman_Name());
        tvAudit.setText(mBean.getAudit_Name());
        tvCity.setText(mBean.getCity_Name());
        tvState.setText(mBean.getDetailState());
        tvAllot.setText(mBean.getProjectText());
        // Keeps the part before the first space and turns dashes into dots, so "yyyy-MM-dd HH:mm"
        // becomes "yyyy.MM.dd".
        tvStarttime.setText(mBean.getCretea_Time().split(" ")[0].replaceAll("-", "."));
        tvEndtime.setText(mBean.getEnd_Time().split(" ")[0].replaceAll("-", "."));
        if (!TextUtils.isEmpty(mBean.getFiles())) {
            llDownload.setVisibility(View.VISIBLE);
            // Takes the last segment of the files path, so ".../docs/report.pdf" gives
            // "report.pdf". Trailing empty segments are dropped by split, so a path ending in "/"
            // gives the segment before it.
            attachmentName = mBean.getFiles().split("/")[mBean.getFiles().split("/").length - 1];

            attachmentFile = new File(downloadDir + "/" + attachmentName);
            // The label reflects the file's presence only at creation and is not refreshed later
            // in this code.
            if (!attachmentFile.exists()) {
                tvDownload.setText("下载");
            } else {
                tvDownload.setText("查看");
            }
        }else {
            llDownload.setVisibility(View.GONE);
        }
    }


    /**
     * Does nothing unless PermissionsUtils reports read/write permission. The folder is created
     * first so the download has a target. attachmentFile is set only when the entry has files, and only
     * then is the download row visible.
     */
    public void onViewClicked() {
        if (PermissionsUtils.getReadwritePermissions((Activity) mContext)) {
            File file = new File(downloadDir);
            if (!file.exists()) {
                file.mkdirs();
            }
            DownloadImage downloadImage = new DownloadImage(mContext);
            // Existence is checked again at click time, so a file that has finished downloading
            // since onCreate is opened instead of fetched again.
            if (!attachmentFile.exists()) {
                downloadImage.downloadImage(mBean.getFiles(), downloadDir + "/" + attachmentName, tvDownload);
            } else {
                downloadImage.install(attachmentFile);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a denial gets a response, a prompt to enable permissions. A grant does nothing
        // here, so the user has to tap download again.
        if (requestCode == 5) {
            boolean tag = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (!tag) {
                ToastUtils.showT(mContext, "请开启相关权限");
            }
        }
    }
}
