/*
 * Adapts a list of SiftListBean options for the extra filter panel, showing each name in one text
 * view. setSelectId marks one option by id, and getView sets the text view's selected flag for the
 * row whose id matches. The test calls equals on the item id, not on the stored id, so a stored id
 * of null is handled without an exception.
 */
package com.dormerio.adapter.experiment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.SiftListBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

/**
 * 筛选适配器
 */

public class SiftMoreAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<SiftListBean> mList;
    /**
     * Starts as an empty string rather than null. After setSelectId(null) it becomes null, and
     * equals then returns false for every row.
     */
    private String mId = "";
    private Context mContext;

    public SiftMoreAdapter(Context context, List<SiftListBean> mList) {
        this.inflater = LayoutInflater.from(context);
        mContext = context;
        this.mList = mList;
    }

    public void setSelectId(String id){
        // The list only shows the new selection once rows are bound again.
        mId = id;
    }
    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public SiftListBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view == null) {
            // Inflates the row, creates its holder and stores the holder in the tag for reuse.
            view = inflater.inflate(R.layout.item_sift_more, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        try {
            // Clears the flag left over from the last position this recycled view showed.
            vh.tvText.setSelected(false);
            // mId starts non-null, and only an equal item id selects. A null item id never
            // selects.
            if (mList.get(i).getId() != null && mList.get(i).getId().equals(mId)) {
                vh.tvText.setSelected(true);
            }
            vh.tvText.setText(mList.get(i).getName());
        } catch (Exception e) {
            // On any failure the row is still returned, possibly with stale text, after a toast is
            // shown.
            ToastUtils.show(mContext, "数据异常");
        }
        return view;
    }

    static class ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
