/*
 * Shows the replies under an experience post as a list, one TextView per row. The row count is the
 * size of the list passed to the constructor, or zero when that list is null. getView inflates
 * item_impact_revert only when there is no recycled view, and keeps a ButterKnife-bound ViewHolder
 * in the view's tag. Each row's text is built as HTML from the sender's nickname, the content and,
 * for replies to someone, the recipient's nickname.
 */
package com.dormerio.adapter.impact;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.ImpactExperienceBean;
import com.dormerio.utils.ToastUtils;

import java.util.List;

public class ImpactRevertAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private List<ImpactExperienceBean.ListBean.ExperienceListBean.ReListBean> mData;
    private Context mContext;

    public ImpactRevertAdapter(Context context, List<ImpactExperienceBean.ListBean.ExperienceListBean.ReListBean> mData) {
        this.mData = mData;
        this.inflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public ImpactExperienceBean.ListBean.ExperienceListBean.ReListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled convertView already carries its ViewHolder in the tag, so only new views are
     * inflated and bound.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_impact_revert, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder vh = (ViewHolder) convertView.getTag();

        // 绑定数据
        try {
            // When isReMess is true the row reads "sender 回复 recipient：content", with the
            // recipient's nickname wrapped in a font color tag. Otherwise it reads
            // "sender：content".
            if(getItem(position).isReMess()){
                vh.tvText.setText(Html.fromHtml(""+getItem(position).getSendUser().getUserNick()+
                        " 回复 "+"<" + "font color=" + "'#2a8cff" + "'" + ">"+getItem(position).getToUser().getUserNick()+"</font>："
                        +getItem(position).getContent()));
            }else{
                vh.tvText.setText(Html.fromHtml(""+getItem(position).getSendUser().getUserNick()+"："+getItem(position).getContent()));
            }

        } catch (Exception e) {
            // Any exception while building the text, such as a missing sender or recipient, only
            // shows a toast. The row then keeps whatever text its recycled view last held.
            ToastUtils.show(mContext,"数据异常");
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvText;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
