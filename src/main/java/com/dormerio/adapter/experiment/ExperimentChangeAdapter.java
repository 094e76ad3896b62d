/*
 * Lists the changes of a service. Each row shows a counted name and a time span, plus a download
 * button when a file is attached. The button's text depends on whether a file named after the last
 * segment of the file URL exists in the download folder. Once read/write permission is granted, a
 * tap creates the folder and then either downloads the file into it or passes the existing file to
 * DownloadImage.install.
 */
package com.dormerio.adapter.experiment;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.ExperimentChangeBean;
import com.dormerio.tools.http.DownloadImage;
import com.dormerio.utils.PermissionsUtils;

import java.io.File;
import java.util.List;

public class ExperimentChangeAdapter extends BaseAdapter {

    private List<ExperimentChangeBean.ListBeanX.ListBean> mData;
    private final LayoutInflater inflater;
    private Context mContext;


    /**
     * Both the existence check in getView and the download target are built from this folder under
     * external storage.
     */
    private String downloadDir = Environment.getExternalStorageDirectory()+ "/dormerio/download";// 下载路径


    public ExperimentChangeAdapter(Context context, List<ExperimentChangeBean.ListBeanX.ListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ExperimentChangeBean.ListBeanX.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_experiment_change, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        // Rows count down from the total: with 3 items, positions 0, 1 and 2 show 变更3, 变更2 and
        // 变更1.
        holder.tvName.setText("变更" + (getCount() - position));
        // With no end time, the span stays open after the 至 marker. Otherwise both dates are shown
        // in dot form.
        if (TextUtils.isEmpty(getItem(position).getEnd_Time())){
            holder.tvTime.setText(getItem(position).getCreate_time().split(" ")[0].replaceAll("-", ".") + "至");
        }else{
            holder.tvTime.setText(getItem(position).getCreate_time().split(" ")[0].replaceAll("-", ".") + "至"
                    + getItem(position).getEnd_Time().split(" ")[0].replaceAll("-", ".") );
        }

        //判断是否有文件
        String fileName="";
        File file=null;
        if (!TextUtils.isEmpty(getItem(position).getFiles())){
            holder.tvDownload.setVisibility(View.VISIBLE);
            // The local name is the last path segment, so "a/b/report.pdf" gives "report.pdf".
            fileName = getItem(position).getFiles().split("/")[getItem(position).getFiles().split("/").length-1];
            file = new File(downloadDir + "/" + fileName);
            // The label is 下载 when the file is absent and 查看 when it is already saved. The check
            // runs again on each bind.
            if (!file.exists()) {
                holder.tvDownload.setText("下载");
            }else{
                holder.tvDownload.setText("查看");
            }
        }else{
            holder.tvDownload.setVisibility(View.GONE);
        }

        // Final copies let the listener capture the values computed for this bind.
        final File finalFile = file;
        final String finalName = fileName;
        holder.tvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断有无读写权限
                if (PermissionsUtils.getReadwritePermissions((Activity) mContext) ) {
                    File dir = new File(downloadDir);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // An instance is created with the context before the static download or
                    // install calls, and it is not kept.
                    new DownloadImage(mContext);

                    if (!finalFile.exists()) {
                        DownloadImage.downloadImage(getItem(position).getFiles(), downloadDir + "/" + finalName, holder.tvDownload);
                    } else {
                        DownloadImage.install(finalFile);
                    }

                }

            }
        });

        return convertView;
    }



    static class ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvDownload;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
