/*
 * Adapts a list of SiftListBean filter options for a list view, showing each option's name in one
 * text view. A caller marks one option as selected by passing its id to setSelectId. Rows show
 * that state through the text view's selected flag, which getView recomputes on every bind.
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

public class SiftAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private Context mContext;
    private List<SiftListBean> mList;
    /**
     * Id of the selected option; it stays null until setSelectId is called.
     */
    private String mId;

    public SiftAdapter(Context mContext, List<SiftListBean> mList) {
        this.inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.mList = mList;
    }

    /**
     * The change only appears when rows are next bound, for example after notifyDataSetChanged.
     */
    public void setSelectId(String id) {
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
            // Inflates item_window_sift, attaches a new holder and keeps it in the tag for later
            // reuse.
            view = inflater.inflate(R.layout.item_window_sift, viewGroup, false);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }
        try {
            // A recycled view may still carry the selected flag from another row, so the flag is
            // cleared before the match test.
            vh.tvText.setSelected(false);
            // A null mId, the initial value, matches nothing, and neither does a null item id.
            if (this.mId != null && this.mId.equals(mList.get(i).getId())) {
                vh.tvText.setSelected(true);
            }
            vh.tvText.setText(mList.get(i).getName());
        } catch (Exception e) {
            // Any failure while filling the row shows a toast, and the row is still returned.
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
