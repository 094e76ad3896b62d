/*
 * Adapts a list of SiftListBean location options for a list view, one name per row from the
 * item_sift_city layout. setSelectId stores an id, and the row whose item id equals it has its
 * text view marked selected. That match is recomputed on each getView call, so selection follows
 * data changes after a refresh.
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
 * 筛选地址
 */

public class SiftCityAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;
    private List<SiftListBean> mList;
    /**
     * Holds the selected option's id. It is null until a caller sets it, so no row is highlighted
     * at first.
     */
    private String mId;

    public SiftCityAdapter(Context mContext, List<SiftListBean> mList) {
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setSelectId(String id) {
        // Nothing redraws here; rows only pick up the new id the next time they are bound.
        this.mId = id;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder vh = null;
        if (view == null) {
            // New rows keep their holder in the view tag; recycled rows read it back in the else
            // branch.
            view = inflater.inflate(R.layout.item_sift_city, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        try {
            // Resetting first stops a reused view from keeping a highlight meant for a different
            // position.
            vh.tvText.setSelected(false);
            // A null mId selects no row. A null item id matches no row.
            if (this.mId != null && this.mId.equals(mList.get(i).getId())) {
                vh.tvText.setSelected(true);
            }
            vh.tvText.setText(mList.get(i).getName());
        } catch (Exception e) {
            // Errors such as a null list or an out-of-range index end here as a toast instead of a
            // crash.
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
