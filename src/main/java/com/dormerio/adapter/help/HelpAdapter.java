/*
 * Shows a list of help requests, one help_list_item row each. A row holds the poster's avatar,
 * nickname and company, the formatted creation time, the title, text, category, help type text and
 * points. The isSign flag is fixed at construction and applies to every row, showing or hiding
 * ivComplete. Rows are recycled through a ViewHolder kept in the view tag, so getView rewrites
 * each visible field on every call. That includes the address block, which is reset to hidden
 * before being shown again for help type 1.
 */
package com.dormerio.adapter.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dormerio.app.R;
import com.dormerio.bean.AnswerBean;
import com.dormerio.utils.IconUtil;
import com.dormerio.utils.TimeFormatUtil;

import java.util.List;

public class HelpAdapter extends BaseAdapter {
    private List<AnswerBean> mData;
    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * Set only in the constructor; with no setter, changing it needs a new adapter.
     */
    private boolean isSign;

    public HelpAdapter(Context context, List<AnswerBean> data, boolean isSign) {
        mData = data;
        inflater = LayoutInflater.from(context);
        mContext = context;
        this.isSign = isSign;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public AnswerBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.help_list_item, parent, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // Both branches set visibility because a recycled row may still carry the other state.
        if (isSign) {
            holder.ivComplete.setVisibility(View.VISIBLE);
        } else {
            holder.ivComplete.setVisibility(View.GONE);
        }
        // Each entry must have a non-null getUserInfo(); the sex value goes to IconUtil together
        // with the picture.
        IconUtil.setUserIcon(mContext, getItem(position).getUserInfo().getUserPic(), holder.ivPortrait, getItem(position).getUserInfo().getUserSex());
        holder.tvName.setText(getItem(position).getUserInfo().getUserNick());
        holder.tvCompany.setText(getItem(position).getUserInfo().getCompany());
        holder.tvTime.setText(TimeFormatUtil.getDateText(getItem(position).getCreateTime()));
        holder.tvTitle.setText(getItem(position).getTitle());
        holder.tvContent.setText(getItem(position).getText());
        holder.tvClassify.setText(getItem(position).getCateName());
        holder.tvType.setText(getItem(position).getHelpTypeText());
        // The points value is concatenated with the 积分 suffix, so a value of 20 shows as "20积分".
        holder.tvIntegral.setText(getItem(position).getOutIntegral() + "积分");

        // The block is hidden first so that a recycled row that showed an address does not keep it
        // when this entry's help type is not 1. The address text is written only when the block is
        // shown.
        holder.llAddress.setVisibility(View.GONE);
        if (getItem(position).getHelpType() == 1) {
            holder.llAddress.setVisibility(View.VISIBLE);
            holder.tvAddress.setText(getItem(position).getAdress());
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.iv_portrait)
        ImageView ivPortrait;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_company)
        TextView tvCompany;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ll_top)
        LinearLayout llTop;
        @Bind(R.id.tv_helpnum)
        TextView tvHelpnum;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_classify)
        TextView tvClassify;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_integral)
        TextView tvIntegral;
        @Bind(R.id.ll_address)
        LinearLayout llAddress;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.iv_complete)
        ImageView ivComplete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
