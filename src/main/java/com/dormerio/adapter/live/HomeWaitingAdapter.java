/*
 * Feeds a list of LiveAuditBean entries into a list view, one text line per entry taken from its
 * show text. Rows are inflated once and their ViewHolder is kept in the tag for reuse. Since the
 * single text field is set on every call, a recycled row shows stale text only if setting it
 * throws, which shows an error toast instead.
 */
package com.dormerio.adapter.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.LiveHomeBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class HomeWaitingAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Held by reference as passed in; null reads as zero rows.
     */
    private List<LiveHomeBean.ListBean.LiveAuditBean> mData;
    private Context mContext;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public HomeWaitingAdapter(Context context, List<LiveHomeBean.ListBean.LiveAuditBean> mData) {
        this.mData = mData;
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        // Returning zero for a null list also keeps getItem from being called on it.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public LiveHomeBean.ListBean.LiveAuditBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when entries move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        // Only new rows are inflated and bound through ButterKnife; recycled rows reuse the holder
        // from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_home_waiting, parent, false);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        ViewHolder finalHolder = (ViewHolder) convertView.getTag();
        try {
            finalHolder.tvWaiting.setText(getItem(position).getShowText());
        } catch (Exception e) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.error_prompt));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvWaiting;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
