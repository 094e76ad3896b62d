/*
 * Adapts a list of LiteraBean requests to list rows built from the litera_help_item layout.
 * getView takes a recycled row's ViewHolder from its tag, or inflates a row and binds a new
 * holder. It then fills the PMID, create time, integral and the poster's nick with the time left,
 * and makes tvText open ImpactWebviewActivity.
 */
package com.dormerio.adapter.litera;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.app.impact.ImpactWebviewActivity;
import com.dormerio.bean.LiteraBean;
import com.dormerio.utils.TimeFormatUtil;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 文献-求助广场
 */
public class LiteratureAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private Context mContext;
    private List<LiteraBean> mData;

    public LiteratureAdapter(Context context, List<LiteraBean> data) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not asked for any position.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public LiteraBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is stored as the tag on first inflation, so a recycled row skips the view
        // lookup.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.litera_help_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any failure while filling the row shows a toast and still returns the row; a null nick
        // object shows as an empty name.
        try {
            holder.tvName.setText("PMID " + getItem(position).getPMID());
            holder.tvTime.setText(TimeFormatUtil.getDateText(getItem(position).getCreateTime()));
            holder.tvIntegral.setText(getItem(position).getIntegral() + "积分");
            // getDateDifferText1 turns the auto time into the remaining-time text placed after the
            // coloured nick.
            holder.tvAging.setText(Html.fromHtml("<font color='#3ECF8A'>" + (getItem(position).getUserNick() == null ? "" : getItem(position).getUserNick().getUserNick()) + " </font>发布的求助，距离结束还有 " +
                    TimeFormatUtil.getDateDifferText1(getItem(position).getAutoTime())));
            // A fresh listener replaces the one left from the row's previous position; it does not
            // use position.
            holder.tvText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every row opens the same fixed address, passed in the url extra.
                    mContext.startActivity(new Intent(mContext, ImpactWebviewActivity.class)
                            .putExtra("url", "https://api.app.example/Wap/SysHtml?InformationId=15"));
                }
            });
        } catch (Exception e) {
            ToastUtils.show(mContext, "数据异常");
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvText;
        TextView tvIntegral;
        TextView tvTime;
        TextView tvAging;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
