/*
 * Renders the impression tags of a goods evaluation as one TextView per item, using the
 * screen_goods_item layout with a fixed tag background. Rows are reused through the holder kept in
 * the view tag. Each getView sets text, size, background and selected state again, so a recycled
 * row carries nothing over from its previous item. Any exception while filling a row becomes an
 * error toast.
 */
package com.dormerio.adapter.mall;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.GoodEvaluateBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class CommentTableAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private List<GoodEvaluateBean.ListBean.ImpressListBean> mData;
    private Context mContext;

    public CommentTableAdapter(Context context, List<GoodEvaluateBean.ListBean.ImpressListBean> data) {
        this.mData = data;
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public GoodEvaluateBean.ListBean.ImpressListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.screen_goods_item, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        try {
            // setTextSize with a bare number uses sp units.
            holder.textView.setTextSize(12);
            holder.textView.setBackgroundResource(R.drawable.tag_bg4);
            // With no impress id only the name shows; otherwise the count follows after a space,
            // so the name "Fast" with count 3 reads "Fast 3".
            if(TextUtils.isEmpty(getItem(position).getImpressId())){
                holder.textView.setText(getItem(position).getImpressName().getName());
            }else{
                holder.textView.setText(getItem(position).getImpressName().getName()+" "+getItem(position).getImpressNum());
            }
            // Cleared first because a recycled row may still be selected from an item that was
            // chosen.
            holder.textView.setSelected(false);
            if(getItem(position).isChoose()){
                holder.textView.setSelected(true);
            }
        } catch (Exception e) {
            ToastUtils.show(mContext,mContext.getResources().getString(R.string.error_prompt));
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.tv)
        TextView textView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
